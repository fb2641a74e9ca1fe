/*
 * Returns the start page view model class name as a key, checked for null through Dagger's
 * Preconditions.
 */
package startpage;

import dagger.internal.Preconditions;

public final class StartPageViewModelProvider {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(StartPageViewModelNames.viewModelClassName());
    }
}
