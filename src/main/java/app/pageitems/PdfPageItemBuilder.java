/*
 * Builds PdfPageItem instances; both a title and a file path are required, and the path is handed
 * to the item after the base build.
 */
package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class PdfPageItemBuilder extends PageItemBuilder<PdfPageItemBuilder, PdfPageItem> {

    private String filePath;

    @Inject
    PdfPageItemBuilder(Provider<PdfPageItem> provider) {
        super(provider);
    }

    @Override
    public @NonNull PdfPageItem build() {
        // The title comes from the base builder. A missing value throws before super.build() runs.
        if (getTitle() == null || filePath == null)
            throw new IllegalArgumentException("title and filePath must be set");
        PdfPageItem page = super.build();
        page.setPdfPath(this.filePath);
        return page;
    }

    public PdfPageItemBuilder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
