/*
 * Declares a callback that receives the TopicDetailFragment in which an action was selected.
 */
package app.fragments;

public interface ActionListener {
    void onActionSelected(final TopicDetailFragment fragment);
}
