/*
 * Lets a view accept the listener that ScrollSynchronizer registers for its scroll changes.
 */
package app.timeline;

public interface Scrollable {
    void setScrollListener(ScrollListener scrollListener);
}
