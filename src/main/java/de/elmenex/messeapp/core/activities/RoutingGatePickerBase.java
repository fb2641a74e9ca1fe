package de.elmenex.messeapp.core.activities;

/**
 * Base of the route planner's gate picker activity: it hosts the picker page that comes with the
 * intent (RoutingGatePickerIntent) and shows the toolbar's up arrow instead of the drawer.
 */
public abstract class RoutingGatePickerBase extends InjectingBaseDrawerActivity {
    @Override
    public boolean hasDrawer() {
        return true;
    }
}
