/*
 * Provider returning a new EditionDetailActivityRequest on every get, with newInstance as the
 * static equivalent.
 */
package magazine;

import javax.inject.Provider;

public final class EditionDetailActivityFactory implements Provider {
    public static EditionDetailActivityRequest newInstance() {
        return new EditionDetailActivityRequest();
    }

    @Override
    public EditionDetailActivityRequest get() {
        return newInstance();
    }
}
