package coroutines;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Singleton;

import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Both providers live on the single static instance behind a private constructor.
 */
@StabilityInferred(parameters = 0)
public final class CoroutineDispatcherModule {

    private CoroutineDispatcherModule() {}

    @NotNull
    public final CoroutineDispatcher provideMainImmediateDispatcher() {
        // Not scoped, so each injection calls Dispatchers.getMain().getImmediate() again.
        return Dispatchers.getMain().getImmediate();
    }

    /**
     * Scoped as Singleton, so ThreadPoolDispatcherKt.newSingleThreadContext is called once per component for the "realm" name.
     */
    @Singleton
    @NotNull
    public final CoroutineDispatcher provideRealmDispatcher() {
        return ThreadPoolDispatcherKt.newSingleThreadContext("realm");
    }

    @NotNull public static final CoroutineDispatcherModule instance = new CoroutineDispatcherModule();
}
