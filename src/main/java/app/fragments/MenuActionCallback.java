/*
 * Menu and action-mode hooks, all with empty defaults so implementers override only what they
 * need; the defaults return false for prepare and item-click handling and true for
 * createActionMode, which in action-mode callbacks lets the mode start.
 */
package app.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public interface MenuActionCallback {
  default void createMenu(Menu menu, MenuInflater menuInflater) { }

  default void prepareMenu(Menu menu) { }

  default boolean onMenuItemSelected(MenuItem menuItem) { return false; }

  default boolean createActionMode(ActionMode mode, Menu menu, MenuInflater inflater) { return true; }

  default boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }

  default boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) { return false; }

  default void onDestroyActionMode(ActionMode mode) { }

  default void onMenuDismissed(Menu menu) { }

  default void resetMenu() { }
}
