/*
 * Supplies the fully qualified class name of the start page view model.
 */
package startpage;

public final class StartPageViewModelNames {

    public static String viewModelClassName() {
        return "de.elmenex.messeapp.core.fragments.sections.viewmodel.StartPageViewModel";
    }
}
