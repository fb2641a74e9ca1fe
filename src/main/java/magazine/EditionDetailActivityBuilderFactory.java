package magazine;

import javax.inject.Provider;

/**
 * Builds the edition detail builder without injection, passing the provider through.
 */
public final class EditionDetailActivityBuilderFactory implements Provider {

    public static EditionDetailActivityBuilder create(Provider<EditionDetailActivityRequest> provider) {
        return new EditionDetailActivityBuilder(provider);
    }
}
