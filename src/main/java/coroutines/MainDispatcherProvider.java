package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static accessor used where the graph needs the main dispatcher from DispatcherModule.instance.
 */
public final class MainDispatcherProvider implements Provider {

    public static CoroutineScope provideMainDispatcher() {
        // Fails fast if the module ever yields null, instead of handing null to consumers.
        return Preconditions.checkNotNullFromProvides(DispatcherModule.instance.createMainDispatcher());
    }

    @Override
    public CoroutineScope get() {
        return provideMainDispatcher();
    }
}
