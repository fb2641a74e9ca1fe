/*
 * Contract that the generated component is cast to so it can inject a FragmentHostActivity.
 */
package de.elmenex.messeapp.core.presentation;

public interface ActivityInjector {

	void inject(FragmentHostActivity activity);
}
