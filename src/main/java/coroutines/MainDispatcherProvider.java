package coroutines;

import javax.inject.Provider;

import checks.ClassNames;

import kotlinx.coroutines.o0_2;

/**
 * Static accessor used where the graph needs the main dispatcher from DispatcherModule.instance.
 */
public final class MainDispatcherProvider implements Provider {

    public static o0_2 provideMainDispatcher() {
        // Fails fast if the module ever yields null, instead of handing null to consumers.
        return ClassNames.requireNonNull(DispatcherModule.instance.createMainDispatcher());
    }
}
