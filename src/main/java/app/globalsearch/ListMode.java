/*
 * Two list modes, favorites and scheduled, with no attached data.
 */
package app.globalsearch;

@SuppressWarnings("unused")
public enum ListMode {
    FAVORITES, SCHEDULED
}
