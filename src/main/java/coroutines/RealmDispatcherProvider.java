package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static accessor for CoroutineDispatcherModule.provideRealmDispatcher, with a null check on the result.
 */
public final class RealmDispatcherProvider implements Provider {

    public static CoroutineDispatcher provideRealmDispatcher() {
        return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.instance.provideRealmDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideRealmDispatcher();
    }
}
