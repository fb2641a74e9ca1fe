package ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

/**
 * Base class for the app's ViewModels.
 */
@StabilityInferred(parameters = 0)
public abstract class MviViewModel<T> extends ViewModel{

  /**
   * Handles an event sent by the view.
   */
  public abstract void handleEvent(T event);
}
