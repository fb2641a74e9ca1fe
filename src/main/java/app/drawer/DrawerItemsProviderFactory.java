package app.drawer;

import app.shortcuts.ShortcutSource;

import app.icons.IconProvider;

import app.action.AppComponent;

import app.context.ContextProvider;

import app.debug.DebugSettings;

import javax.inject.Provider;

/**
 * Builds the provider with the same five dependencies as the injected constructor.
 */
public final class DrawerItemsProviderFactory implements Provider
{
    public static DrawerItemsProvider create(ContextProvider activityProvider,
                                             ShortcutSource configProvider,
                                             IconProvider iconTinter,
                                             AppComponent pageRegistry,
                                             DebugSettings debugSettings)
    {
        return new DrawerItemsProvider(
                activityProvider,
                configProvider,
                iconTinter,
                pageRegistry,
                debugSettings);
    }
}
