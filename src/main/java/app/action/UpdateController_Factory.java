package app.action;

import javax.inject.Provider;

/**
 * Factory that creates a controller with the given data manager.
 */
public final class UpdateController_Factory implements Provider {
    public static UpdateController create(AppComponent dataManager) {
        return new UpdateController(dataManager);
    }
}
