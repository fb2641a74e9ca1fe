/*
 * Declares the inject call that receives a DynamicDetailPageFragment.
 */
package app.fragments;

public interface DynamicDetailPageFragmentInjector {

    void inject(DynamicDetailPageFragment fragment);

}
