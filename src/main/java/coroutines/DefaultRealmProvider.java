package coroutines;

import javax.inject.Provider;

import checks.ClassNames;

import kotlinx.coroutines.k0_2;

/**
 * Static accessor for RealmModule2.provideDefaultRealm, with a null check on the result.
 */
public final class DefaultRealmProvider implements Provider {

    public static k0_2 provideDefaultRealm() {
        return ClassNames.requireNonNull(RealmModule2.instance.provideDefaultRealm());
    }
}
