/*
 * Builds a WebPageFragment. It requires a title and a file path, and it passes the path and the
 * auto-rotate flag to the fragment after the base builder has created it.
 */
package app.web;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

public class WebPageFragmentBuilder extends PageItemBuilder<WebPageFragmentBuilder, WebPageFragment> {
    /**
     * Defaults to false when setAutoRotate is never called.
     */
    private boolean autoRotate;
    private String filePath;

    @Inject
    WebPageFragmentBuilder(Provider<WebPageFragment> provider) {
        super(provider);
    }

    public WebPageFragmentBuilder setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
        return this;
    }

    public WebPageFragmentBuilder setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Override
    @NonNull
    public WebPageFragment build() {
        // Checked before super.build, so a missing title or path throws without creating a
        // fragment.
        if (this.getTitle() == null || this.filePath == null) {
            throw new IllegalArgumentException("title and file path must be set");
        }
        WebPageFragment webPageFragment = super.build();
        // The fragment resolves relative paths against the files URI in setUrl.
        webPageFragment.setUrl(this.filePath);
        webPageFragment.setAutoRotate(this.autoRotate);
        return webPageFragment;
    }
}
