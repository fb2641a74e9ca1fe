/*
 * Injects dependencies into an EditionsGridFragment instance through the generated component.
 */
package app.hilt.base;

public interface EditionsGridFragmentInjector {
    void inject(EditionsGridFragment editionsGridFragment);
}
