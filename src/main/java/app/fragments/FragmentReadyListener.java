/*
 * Single-method callback, onFragmentReady, that receives an ImageGalleryViewPagerFragment.
 */
package app.fragments;

public interface FragmentReadyListener {
    void onFragmentReady(ImageGalleryViewPagerFragment fragment);
}
