package magazine;

import javax.inject.Provider;

/**
 * Builds the grid holder without injection, passing the provider through.
 */
public final class EditionGridFragmentHolderFactory implements Provider {
    public static EditionGridFragmentHolder create(Provider<EditionGridFragmentRequest> gridProvider){
        return new EditionGridFragmentHolder(gridProvider);
    }
}
