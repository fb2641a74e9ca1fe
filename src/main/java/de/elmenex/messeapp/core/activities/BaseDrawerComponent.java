package de.elmenex.messeapp.core.activities;

/**
 * Implemented by the generated activity component so InjectingBaseDrawerActivity can inject a
 * RoutingGatePickerBase (the fields of BaseDrawerActivity).
 */
public interface BaseDrawerComponent {
    void injectBaseDrawer(RoutingGatePickerBase activity);
}
