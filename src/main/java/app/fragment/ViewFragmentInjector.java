/*
 * Component entry point that fills the injected members of an AnnotatedFragment.
 */
package app.fragment;

public interface ViewFragmentInjector {

    void injectViewFragment(AnnotatedFragment annotatedFragment);
}
