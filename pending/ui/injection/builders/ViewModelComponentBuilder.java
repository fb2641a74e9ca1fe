/*
 * Builder contract for a Hilt ViewModelComponent: supply the SavedStateHandle and the
 * ViewModelLifecycle through chained setters, then call build.
 */
package ui.injection.builders;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBuilder stateSource(ViewModelLifecycle source);

    ViewModelComponent build();
}
