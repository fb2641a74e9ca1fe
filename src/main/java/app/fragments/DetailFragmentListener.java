/*
 * Single-method callback, onDetailReady, that receives a DetailFragment.
 */
package app.fragments;

public interface DetailFragmentListener {
    void onDetailReady(DetailFragment fragment);
}
