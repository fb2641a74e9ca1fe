/*
 * Builds ExternalLinkPageItem instances; a URL is required, and items open externally by default.
 */
package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class ExternalLinkPageItemBuilder extends PageItemBuilder<ExternalLinkPageItemBuilder, ExternalLinkPageItem> {

    private String url;
    /**
     * Defaults to true, so items open externally unless setOpenInExternal(false) is called.
     */
    private boolean openInExternal = true;

    @Inject
    ExternalLinkPageItemBuilder(Provider<ExternalLinkPageItem> provider) {
        super(provider);
    }

    @Override
    public @NonNull ExternalLinkPageItem build() {
        // Only null is rejected here. An empty string passes and becomes a null argument after
        // normalization in setUrl.
        if (url == null) throw new IllegalArgumentException("url must be set");
        ExternalLinkPageItem page = super.build();
        page.setUrl(url);
        page.setOpenInExternal(openInExternal);
        return page;
    }

    public ExternalLinkPageItemBuilder setOpenInExternal(boolean openInExternal) {
        this.openInExternal = openInExternal;
        return this;
    }

    public ExternalLinkPageItemBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

}
