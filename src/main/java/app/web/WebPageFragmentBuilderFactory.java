/*
 * Supplies WebPageFragmentBuilder instances. Each get call resolves the outer provider and passes
 * the resulting fragment provider to create, which returns a new builder.
 */
package app.web;

import javax.inject.Provider;

public final class WebPageFragmentBuilderFactory implements Provider {
    private final Provider<Provider<WebPageFragment>> providerProvider;

    public WebPageFragmentBuilderFactory(Provider<Provider<WebPageFragment>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public WebPageFragmentBuilder get() {
        return create(providerProvider.get());
    }

    public static WebPageFragmentBuilder create(Provider<WebPageFragment> provider) {
        return new WebPageFragmentBuilder(provider);
    }
}
