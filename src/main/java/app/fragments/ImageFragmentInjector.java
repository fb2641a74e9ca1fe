/*
 * Declares one inject hook taking an ImageFragment, for a component to implement.
 */
package app.fragments;

public interface ImageFragmentInjector {
    void inject(ImageFragment fragment);
}
