/*
 * Provider that creates an EditionGridFragmentHolder on each get, first fetching the grid request
 * provider from the outer provider; create does the same for callers already holding that
 * provider.
 */
package magazine;

import javax.inject.Provider;

public final class EditionGridFragmentHolderFactory implements Provider {
    private final Provider<Provider<EditionGridFragmentRequest>> gridProviderProvider;

    public EditionGridFragmentHolderFactory(Provider<Provider<EditionGridFragmentRequest>> gridProviderProvider) {
        this.gridProviderProvider = gridProviderProvider;
    }

    @Override
    public EditionGridFragmentHolder get() {
        return create(gridProviderProvider.get());
    }

    public static EditionGridFragmentHolder create(Provider<EditionGridFragmentRequest> gridProvider){
        return new EditionGridFragmentHolder(gridProvider);
    }
}
