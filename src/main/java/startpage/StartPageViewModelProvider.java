package startpage;

public final class StartPageViewModelProvider {

    public static String viewModelKey() {
        // Derives the key from the class name, so renaming that class changes the key.
        return f8.c_2.c(StartPageViewModelNames.viewModelClassName());
    }
}
