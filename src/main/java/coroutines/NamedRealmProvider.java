package coroutines;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static accessor for RealmModule2.provideNamedRealm, with a null check on the result.
 */
public final class NamedRealmProvider implements Provider {

    public static CoroutineDispatcher provideNamedRealm() {
        return Preconditions.checkNotNullFromProvides(RealmModule2.instance.provideNamedRealm());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideNamedRealm();
    }
}
