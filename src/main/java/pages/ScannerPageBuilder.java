/*
 * Builder for scanner pages; it adds no settings, and its default title comes from the QR code
 * scanner title string resource.
 */
package pages;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScannerPageBuilder extends PageItemBuilder<ScannerPageBuilder, ScannerPage> {

    @Inject
    ScannerPageBuilder(Provider<ScannerPage> provider) {
        super(provider);
    }

    @Override
    @NonNull
    public ScannerPage build() {
        // No extra data is needed, so the parent's page is returned unchanged.
        return super.build();
    }

    @Override
    @NonNull
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.QR_CODE_SCANNER_TITLE);
    }
}
