/*
 * Supplies ActionCommandBuilder instances. Each get call pulls an ActionCommand provider from the
 * outer provider and wraps it in a new builder, while the static create lets callers pass that
 * provider directly.
 */
package app.action;

import javax.inject.Provider;

public final class ActionCommandBuilderFactory implements Provider {
    private final Provider<Provider<ActionCommand>> providerProvider;

    public ActionCommandBuilderFactory(Provider<Provider<ActionCommand>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ActionCommandBuilder get() {
        return create(providerProvider.get());
    }

    public static ActionCommandBuilder create(Provider<ActionCommand> provider) {
        return new ActionCommandBuilder(provider);
    }
}
