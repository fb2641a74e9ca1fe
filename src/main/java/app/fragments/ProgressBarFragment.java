/*
 * A page fragment bound to the fragment_progress_bar layout, reporting that it has no action bar.
 */
package app.fragments;

import androidx.compose.runtime.internal.StabilityInferred;

import org.androidannotations.annotations.EFragment;

@StabilityInferred(parameters = 0)
@EFragment(resName = "fragment_progress_bar")
public class ProgressBarFragment extends HiltFragmentBaseLegacy {
	@Override
	public boolean hasActionBar() {
		return false;
	}
}
