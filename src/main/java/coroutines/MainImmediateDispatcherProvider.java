/*
 * Hands out the main thread's immediate dispatcher from CoroutineDispatcherModule.instance; get()
 * and the static method give the same result, and checkNotNullFromProvides makes a null result
 * fail at once.
 */
package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static accessor for CoroutineDispatcherModule.provideMainImmediateDispatcher, with a null check on the result.
 */
public final class MainImmediateDispatcherProvider implements Provider {

    public static CoroutineDispatcher provideMainImmediateDispatcher() {
        return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.instance.provideMainImmediateDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideMainImmediateDispatcher();
    }
}
