package ui.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides the binding key of the onboarding view model.
 */
public final class OnboardingViewModelKeyProvider implements Provider {
  /**
   * The binding key is the onboarding view model's class name, passed through checkProvidesResult.
   */
  public static String getBindingKey() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getBindingKey();
  }
}
