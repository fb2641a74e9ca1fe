package app.fragments;

/**
 * Injects a PdfViewerFragment instance.
 */
public interface ShareFragmentInjector {
    void inject(PdfViewerFragment fragment);
}
