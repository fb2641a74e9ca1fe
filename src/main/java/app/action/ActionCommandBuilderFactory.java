package app.action;

import javax.inject.Provider;

/**
 * Static factory that wires the given provider into a new builder.
 */
public final class ActionCommandBuilderFactory implements Provider {
    public static ActionCommandBuilder create(Provider<ActionCommand> provider) {
        return new ActionCommandBuilder(provider);
    }
}
