package ui.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides the binding key of the interests view model.
 */
public final class InterestsViewModelKeyProvider implements Provider {
  /**
   * The binding key is the view model's class name, passed through checkProvidesResult.
   */
  public static String getBindingKey() {
    return Preconditions.checkNotNullFromProvides(InterestsViewModelName.getClassName());
  }

  @Override
  public Object get() {
    // Returns the same key string on every call.
    return getBindingKey();
  }
}
