package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static accessor for RealmModule2.provideDefaultRealm, with a null check on the result.
 */
public final class DefaultRealmProvider implements Provider {

    public static CoroutineDispatcher provideDefaultRealm() {
        return Preconditions.checkNotNullFromProvides(RealmModule2.instance.provideDefaultRealm());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideDefaultRealm();
    }
}
