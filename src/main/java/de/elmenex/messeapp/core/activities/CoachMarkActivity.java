package de.elmenex.messeapp.core.activities;

/**
 * The activity that shows coach marks over a page, without the drawer (the toolbar's up arrow
 * instead); InjectingCoachMarkActivity injects it through CoachMarkActivityInjector with the base
 * activity fields only.
 */
public class CoachMarkActivity extends InjectingCoachMarkActivity {

    @Override
    public boolean hasDrawer() {
        return true;
    }
}
