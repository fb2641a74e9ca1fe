/*
 * Injection contract whose inject method receives a SharePreviewActivity to populate.
 */
package de.elmenex.messeapp.core.selfiecam;

public interface PreviewActivityInjector {
    void inject(SharePreviewActivity activity);
}
