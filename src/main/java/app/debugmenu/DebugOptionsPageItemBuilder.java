package app.debugmenu;

import javax.inject.Inject;
import javax.inject.Provider;

import app.action.PageItemBuilder;

/**
 * Builds DebugOptionsPageItem (the debug menu of the drawer); its activity and extras are preset
 * by the item.
 */
public class DebugOptionsPageItemBuilder extends PageItemBuilder<DebugOptionsPageItemBuilder, DebugOptionsPageItem> {

    @Inject
    public DebugOptionsPageItemBuilder(Provider<DebugOptionsPageItem> provider) {
        super(provider);
    }
}
