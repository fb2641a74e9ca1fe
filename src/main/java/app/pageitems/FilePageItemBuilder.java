/*
 * Validates the builder's input and configures a PdfPageItem, copying the file path onto it after
 * the base build.
 */
package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the file (PDF) page item, PdfPageItem; title and file path are both required.
 */
public class FilePageItemBuilder extends PageItemBuilder<FilePageItemBuilder, PdfPageItem> {

    private String filePath;

    @Inject
    FilePageItemBuilder(Provider<PdfPageItem> provider) {
        super(provider);
    }

    @Override
    public @NonNull PdfPageItem build() {
        // The title is read from the base builder, so setTitle must be called before build. If
        // either value is missing, this throws before any item is obtained.
        if (getTitle() == null || filePath == null)
            throw new IllegalArgumentException("title and filePath must be set");
        PdfPageItem page = super.build();
        // The path is stored as given; PdfPageItem copies that file only when the item is opened.
        page.setPdfPath(this.filePath);
        return page;
    }

    public FilePageItemBuilder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
