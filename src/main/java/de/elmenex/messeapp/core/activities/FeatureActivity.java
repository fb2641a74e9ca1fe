package de.elmenex.messeapp.core.activities;

/**
 * Base of the feature activities (TopicConfigActivity): they host the page that comes with the
 * intent and show the toolbar's up arrow instead of the drawer.
 */
public abstract class FeatureActivity extends InjectingFeatureActivity {
    @Override
    public boolean hasDrawer() {
        return true;
    }
}
