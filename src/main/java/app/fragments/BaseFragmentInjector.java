/*
 * Writes the given tracker straight into a BaseFragment's public injected field.
 */
package app.fragments;

import app.context.ContextProvider;

public final class BaseFragmentInjector {

    public static void injectCurrentFragmentTracker(BaseFragment fragment, ContextProvider currentFragmentTracker) {
        fragment.currentFragmentTracker = currentFragmentTracker;
    }

}
