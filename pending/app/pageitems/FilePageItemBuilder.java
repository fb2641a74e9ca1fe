package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds FilePageItem; title and file path are both required.
 */
public class FilePageItemBuilder extends PageItemBuilder<FilePageItemBuilder, FilePageItem> {

    private String filePath;

    @Inject
    FilePageItemBuilder(Provider<FilePageItem> provider) {
        super(provider);
    }

    @Override
    public @NonNull FilePageItem build() {
        // Both are checked before the base build, so no item is created on missing input.
        if (super.title == null || filePath == null)
            throw new IllegalArgumentException("title and filePath must be set");
        FilePageItem page = super.build();
        page.setFilePath(this.filePath);
        return page;
    }

    public FilePageItemBuilder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
