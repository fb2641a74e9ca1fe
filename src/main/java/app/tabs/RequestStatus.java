/*
 * Request states; TabsFragment.Builder passes one as the initial tab.
 */
package app.tabs;

public enum RequestStatus {
    ACCEPTED, REQUESTED, DECLINED;
}
