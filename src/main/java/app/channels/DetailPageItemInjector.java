/*
 * Sets two dependencies on a DetailPageItem by assigning its fields directly. Each static method
 * sets one field: one the context provider, the other the permission helper factory. The item sees
 * a value only after the matching method has run.
 */
package app.channels;

import app.context.ContextProvider;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

public final class DetailPageItemInjector<T> {
  public static <T> void injectListener(final DetailPageItem<T> instance,
      final ContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static <T> void injectPermissionCallback(final DetailPageItem<T> instance,
      final PermissionHelper.PermissionHelperFactory permissionHelperFactory) {
    instance.permissionHelperFactory = permissionHelperFactory;
  }
}
