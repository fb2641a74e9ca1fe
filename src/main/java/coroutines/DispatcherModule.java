package coroutines;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the dispatcher binding; the private constructor leaves the static instance as the only
 * object.
 */
@StabilityInferred(parameters = 0)
public final class DispatcherModule {

    private DispatcherModule() {}

    /**
     * Returns the same GlobalScope.INSTANCE object on every call, so the Singleton scope never yields a different
     * dispatcher.
     */
    @Singleton
    @NotNull
    public final CoroutineScope createMainDispatcher() { return GlobalScope.INSTANCE; }

    @NotNull public static final DispatcherModule instance = new DispatcherModule();
}
