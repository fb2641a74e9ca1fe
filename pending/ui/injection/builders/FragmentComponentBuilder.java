/*
 * Builder contract for a fragment-scoped Hilt component: supply the Fragment, then call build.
 */
package ui.injection.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {

    FragmentComponentBuilder fragment(Fragment fragment);

    FragmentComponent build();
}
