package ui.injection.builders;

import androidx.lifecycle.SavedStateHandle;

import app.entrypoint.StateSource;
import components.ViewModelComponent;

/**
 * Builds a ViewModelComponent from a SavedStateHandle and a StateSource, each given by its own
 * setter.
 */
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBuilder stateSource(StateSource source);

    ViewModelComponent build();
}
