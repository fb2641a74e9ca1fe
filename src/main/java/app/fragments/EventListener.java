/*
 * Single-method callback, onEvent, that receives an ImageGalleryFragment.
 */
package app.fragments;

public interface EventListener {
    void onEvent(ImageGalleryFragment fragment);
}
