/*
 * Supplies UpdateControllerBuilder instances for injection: each get() pulls a controller provider
 * from the wrapped provider and builds a fresh builder around it, while the static create does the
 * same for a provider already in hand.
 */
package app.action;

import javax.inject.Provider;

public final class UpdateControllerBuilder_Factory implements Provider {
    private final Provider<Provider<UpdateController>> providerProvider;

    public UpdateControllerBuilder_Factory(Provider<Provider<UpdateController>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public UpdateControllerBuilder get() {
        return create(providerProvider.get());
    }

    public static UpdateControllerBuilder create(Provider<UpdateController> provider) {
        return new UpdateControllerBuilder(provider);
    }
}
