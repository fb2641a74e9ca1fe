/*
 * Provider that returns that fixed view model name, passing it through Dagger's checkNotNull so a
 * null throws instead of being injected.
 */
package app.permission.inject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getPermissionViewModelNameText();
  }

  public static String getPermissionViewModelNameText() {
    return Preconditions.checkNotNull(PermissionViewModelName.getPermissionViewModelName());
  }
}
