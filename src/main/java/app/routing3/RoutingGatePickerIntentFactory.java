/*
 * Creates a new RoutingGatePickerIntent on every get or create call.
 */
package app.routing3;

import javax.inject.Provider;

public final class RoutingGatePickerIntentFactory implements Provider {
    public static RoutingGatePickerIntent create() {
        return new RoutingGatePickerIntent();
    }

    @Override
    public RoutingGatePickerIntent get() {
        return create();
    }
}
