/*
 * A static helper that assigns an AppSettings to an OnboardingPersonaFragment; its private
 * constructor prevents instances.
 */
package de.elmenex.messeapp.core.fragments.onboarding;

import de.elmenex.messeapp.core.AppSettings;

/**
 * Field setter for OnboardingPersonaFragment's injected settings.
 */
public final class OnboardingPersonaFragment_MembersInjector {
  private OnboardingPersonaFragment_MembersInjector() {
  }

  public static void injectSettings(OnboardingPersonaFragment instance, AppSettings settings) {
    // There is no null check, so a null argument leaves the field null.
    instance.settings = settings;
  }
}
