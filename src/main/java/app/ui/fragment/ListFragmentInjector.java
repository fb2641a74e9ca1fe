package app.ui.fragment;

/**
 * Implemented by the generated component to inject fields into a SearchListFragment.
 */
public interface ListFragmentInjector {
    void inject(SearchListFragment fragment);
}
