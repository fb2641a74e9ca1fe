package coroutines;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Singleton;

import kotlinx.coroutines.o0_2;
import kotlinx.coroutines.t1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the dispatcher binding; the private constructor leaves the static instance as the only
 * object.
 */
@StabilityInferred(parameters = 0)
public final class DispatcherModule {

    private DispatcherModule() {}

    /**
     * Returns the same t1.a object on every call, so the Singleton scope never yields a different
     * dispatcher.
     */
    @Singleton
    @NotNull
    public final o0_2 createMainDispatcher() { return t1.a; }

    @NotNull public static final DispatcherModule instance = new DispatcherModule();
}
