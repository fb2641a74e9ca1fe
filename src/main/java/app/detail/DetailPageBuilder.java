/*
 * Builds DetailPage instances and refuses to build until a detail page id has been given. The base
 * PageItemBuilder gets the DetailPage provider, and build writes the id into the page it returns.
 */
package app.detail;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class DetailPageBuilder extends PageItemBuilder<DetailPageBuilder, DetailPage> {
    @Inject
    DetailPageBuilder(Provider<DetailPage> itemProvider) {
        super(itemProvider);
    }

    private String detailPageId;

    @NonNull
    @Override
    public DetailPage build() {
        // Checked before super.build, so a missing id throws IllegalArgumentException and no page
        // is obtained. An empty string passes this check.
        if (detailPageId == null) {
            throw new IllegalArgumentException("detail page id must be set");
        }
        DetailPage pageItem = super.build();
        pageItem.setDetailPageId(detailPageId);
        return pageItem;
    }

    /**
     * Returns this so calls can be chained; passing null makes the next build throw.
     */
    public DetailPageBuilder setDetailPageId(String detailPageId) {
        this.detailPageId = detailPageId;
        return this;
    }
}
