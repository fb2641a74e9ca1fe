/*
 * Provider returning a new EditionGridFragmentRequest on every get, with newInstance as the static
 * equivalent.
 */
package magazine;

import javax.inject.Provider;

public final class EditionGridFragmentFactory implements Provider {
    public static EditionGridFragmentRequest newInstance() {
        return new EditionGridFragmentRequest();
    }

    @Override
    public EditionGridFragmentRequest get() {
        return newInstance();
    }
}
