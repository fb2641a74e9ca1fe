/*
 * Builds DrawerItemsProvider instances from injected dependencies. get resolves each of the five
 * providers at call time and passes the results, in constructor order, to create, which calls the
 * package-private constructor. Each get call therefore builds a new DrawerItemsProvider from
 * whatever instances the providers return at that moment.
 */
package app.drawer;

import app.shortcuts.ShortcutSource;

import app.icons.IconProvider;

import app.action.AppComponent;

import app.context.ContextProvider;

import app.debug.DebugSettings;

import javax.inject.Provider;

public final class DrawerItemsProviderFactory implements Provider
{
    private final Provider<ContextProvider> activityProviderProvider;

    private final Provider<ShortcutSource> configProviderProvider;

    private final Provider<IconProvider> iconTinterProvider;

    private final Provider<AppComponent> pageRegistryProvider;

    private final Provider<DebugSettings> debugSettingsProvider;

    public DrawerItemsProviderFactory(Provider<ContextProvider> activityProviderProvider, Provider<ShortcutSource> configProviderProvider, Provider<IconProvider> iconTinterProvider, Provider<AppComponent> pageRegistryProvider, Provider<DebugSettings> debugSettingsProvider) {
        this.activityProviderProvider = activityProviderProvider;
        this.configProviderProvider = configProviderProvider;
        this.iconTinterProvider = iconTinterProvider;
        this.pageRegistryProvider = pageRegistryProvider;
        this.debugSettingsProvider = debugSettingsProvider;
    }

    @Override
    public DrawerItemsProvider get() {
        return create(activityProviderProvider.get(), configProviderProvider.get(), iconTinterProvider.get(), pageRegistryProvider.get(), debugSettingsProvider.get());
    }

    /**
     * Static entry point usable without providers; the argument order matches
     * DrawerItemsProvider's constructor, where configProvider is stored as navigationConfigs.
     */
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
