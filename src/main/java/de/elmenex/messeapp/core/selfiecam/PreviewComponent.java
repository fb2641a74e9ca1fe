/*
 * Injection contract receiving a PreviewActivity_; PreviewActivityBase.injectOnce calls it.
 */
package de.elmenex.messeapp.core.selfiecam;

public interface PreviewComponent {
    void inject(PreviewActivity_ activity);
}
