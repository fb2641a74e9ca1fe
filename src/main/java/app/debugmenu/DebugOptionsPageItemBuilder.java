package app.debugmenu;

/**
 * Page builder the page manager hands out (AppComponent.getDebugOptionsPageItemBuilder); no caller uses a member of it yet.
 */
public class DebugOptionsPageItemBuilder {
}
