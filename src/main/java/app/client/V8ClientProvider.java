package app.client;

import app.context.ContextProvider;

/**
 * Provides the {@link V8Client} for the application component.
 */
public final class V8ClientProvider {
    private V8ClientProvider() {
    }

    public static V8Client provideV8Client(ContextProvider contextProvider) {
        return new V8Client(contextProvider);
    }
}
