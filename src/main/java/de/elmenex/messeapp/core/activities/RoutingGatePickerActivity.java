package de.elmenex.messeapp.core.activities;

/**
 * The route planner's gate picker; RoutingGatePickerActivity_ is the class that runs.
 */
public abstract class RoutingGatePickerActivity extends InjectingRoutingGatePickerActivity {
}
