/*
 * Injects dependencies into a GeneratedEditionsGridFragment instance through the generated
 * component.
 */
package app.hilt.base;

public interface GeneratedEditionsGridFragmentInjector {
    void inject(GeneratedEditionsGridFragment generatedEditionsGridFragment);
}
