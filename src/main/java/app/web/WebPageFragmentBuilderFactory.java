package app.web;

import javax.inject.Provider;

public final class WebPageFragmentBuilderFactory implements Provider {
    /**
     * This creates a builder directly, bypassing injection. Dependency wiring can call it
     * statically.
     */
    public static WebPageFragmentBuilder create(Provider<WebPageFragment> provider) {
        return new WebPageFragmentBuilder(provider);
    }
}
