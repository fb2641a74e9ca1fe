package app.fragments;

/**
 * Injection entry point that the host component must implement for InjectableViewFragment.
 */
public interface ComponentInjector {
    void inject(InjectableViewFragment listViewFragment);
}
