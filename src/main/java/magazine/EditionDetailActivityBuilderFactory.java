/*
 * Provider that creates an EditionDetailActivityBuilder on each get, first fetching the request
 * provider from the outer provider; create does the same for callers already holding that
 * provider.
 */
package magazine;

import javax.inject.Provider;

public final class EditionDetailActivityBuilderFactory implements Provider {
    private final Provider<Provider<EditionDetailActivityRequest>> providerProvider;

    public EditionDetailActivityBuilderFactory(Provider<Provider<EditionDetailActivityRequest>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public EditionDetailActivityBuilder get() {
        return create(providerProvider.get());
    }

    public static EditionDetailActivityBuilder create(Provider<EditionDetailActivityRequest> provider) {
        return new EditionDetailActivityBuilder(provider);
    }
}
