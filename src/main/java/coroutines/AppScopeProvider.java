package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static accessor used where the graph needs the application scope from AppScopeModule.instance.
 */
public final class AppScopeProvider implements Provider {

    public static CoroutineScope provideAppScope() {
        // Fails fast if the module ever yields null, instead of handing null to consumers.
        return Preconditions.checkNotNullFromProvides(AppScopeModule.instance.provideAppScope());
    }

    @Override
    public CoroutineScope get() {
        return provideAppScope();
    }
}
