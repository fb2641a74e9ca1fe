/*
 * Base builder for the unavailable-page item; it differs only in its default title.
 */
package app.pageitems;

import app.action.PageItemBuilder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class PageNotAvailablePageItemBuilder extends PageItemBuilder<PageNotAvailablePageItemBuilder, PageNotAvailablePageItem> {

    @Inject
    PageNotAvailablePageItemBuilder(Provider<PageNotAvailablePageItem> provider) {
        super(provider);
    }

    @Override
    protected @NotNull String getDefaultTitle() {
        return AppUtils.resString(StringIds.page_not_available_title);
    }
}
