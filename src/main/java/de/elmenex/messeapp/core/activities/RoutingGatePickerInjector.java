package de.elmenex.messeapp.core.activities;

/**
 * Entry point that injects RoutingGatePickerActivity_; InjectingRoutingGatePickerActivity casts its
 * parent component to it.
 */
public interface RoutingGatePickerInjector {
    void inject(RoutingGatePickerActivity_ activity);
}
