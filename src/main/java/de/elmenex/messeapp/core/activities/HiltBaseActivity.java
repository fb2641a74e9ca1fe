package de.elmenex.messeapp.core.activities;

/**
 * Base of the secondary activities (navigation host, home-as-up, profile, editors): they show the
 * toolbar's up arrow instead of the drawer. ContextInjectedActivityA injects its fields.
 */
public abstract class HiltBaseActivity extends ContextInjectedActivityA {

    @Override
    public boolean hasDrawer() {
        return true;
    }
}
