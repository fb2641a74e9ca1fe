package app.client;

import app.context.ContextProvider;

/**
 * The application-wide client the component hands out as getV8Client(); it only holds the context
 * provider it was made with (nothing in the app calls into it yet).
 */
public final class V8Client {
    private final ContextProvider contextProvider;

    public V8Client(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ContextProvider getContextProvider() {
        return contextProvider;
    }
}
