/*
 * Declares a callback that receives the NewsStoriesFragment whose content was selected.
 */
package app.fragments;

public interface ContentListener {
    void onContentSelected(final NewsStoriesFragment fragment);
}
