/*
 * Supplies a new UpdateController on each get(), fetching its data manager from the wrapped
 * provider; create constructs one from a data manager already at hand.
 */
package app.action;

import javax.inject.Provider;

public final class UpdateController_Factory implements Provider {
    private final Provider<AppComponent> dataManagerProvider;

    public UpdateController_Factory(Provider<AppComponent> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UpdateController get() {
        return create(dataManagerProvider.get());
    }

    public static UpdateController create(AppComponent dataManager) {
        return new UpdateController(dataManager);
    }
}
