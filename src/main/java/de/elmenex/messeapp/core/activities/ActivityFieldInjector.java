/*
 * Static helpers that write injected values straight into two AccountActivationActivity fields,
 * userProfileHelper and userProfilePageTypesHelper. Each call overwrites the field, so a later
 * call replaces any earlier value.
 */
package de.elmenex.messeapp.core.activities;

import app.match.backend.UserProfileStore;

public final class ActivityFieldInjector {
  public static void setUserProfileHelper(AccountActivationActivity instance, UserProfileStore injectValue) {
    instance.userProfileHelper = injectValue;
  }

  public static void setUserProfilePageTypesHelper(AccountActivationActivity instance, de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory injectValue) {
    instance.userProfilePageTypesHelper = injectValue;
  }
}
