package app.action;

import javax.inject.Provider;

/**
 * Factory that creates the builder directly from its controller provider.
 */
public final class UpdateControllerBuilder_Factory implements Provider {
    public static UpdateControllerBuilder create(Provider<UpdateController> provider) {
        return new UpdateControllerBuilder(provider);
    }
}
