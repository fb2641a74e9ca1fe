package coroutines;

import javax.inject.Provider;

import checks.ClassNames;

import kotlinx.coroutines.k0_2;

/**
 * Static accessor for RealmModule2.provideNamedRealm, with a null check on the result.
 */
public final class NamedRealmProvider implements Provider {

    public static k0_2 provideNamedRealm() {
        return ClassNames.requireNonNull(RealmModule2.instance.provideNamedRealm());
    }
}
