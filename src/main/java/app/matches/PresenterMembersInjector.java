/*
 * Assigns dependencies directly to fields of an existing MatchItemsListPageItem, so those fields
 * must stay accessible from this package. Each method sets exactly one field.
 */
package app.matches;

import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;

import app.context.ContextProvider;

public final class PresenterMembersInjector {
  
  public static void injectContextProvider(MatchItemsListPageItem instance, ContextProvider tracker) {
    instance.contextProvider = tracker;
  }
  
  public static void injectPermissionHelper(MatchItemsListPageItem instance,
                                            PermissionHelper.PermissionHelperFactory permissionHelper) {
    instance.permissionHelperFactory = permissionHelper;
  }
  
}
