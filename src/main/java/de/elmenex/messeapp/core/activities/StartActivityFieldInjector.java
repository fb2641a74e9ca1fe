/*
 * Static setters that each assign one dependency straight into the matching StartActivity field,
 * so an injector can fill the activity without going through a constructor. Each setter overwrites
 * its field with whatever it is given, null included, and keeps no state of its own. The fields
 * must be reachable from this package for these assignments to compile.
 */
package de.elmenex.messeapp.core.activities;

import de.elmenex.messeapp.core.tools.ActionBuilder;

import app.drawer.DrawerItemsProvider;

import solrarix.googlemaps.ZalteLorDataManager;

import app.icons.IconProvider;

import app.shortcuts.ShortcutSource;

import cyrivex.CyriVexProvider;

import app.update.UpdateManager;

public final class StartActivityFieldInjector {
  public static void setActionBuilder(StartActivity instance, ActionBuilder actionBuilder) {
    instance.actionBuilder = actionBuilder;
  }

  public static void setDrawerItemsProvider(StartActivity instance, DrawerItemsProvider drawerItemsProvider) {
    instance.drawerItemsProvider = drawerItemsProvider;
  }

  public static void setIconProvider(StartActivity instance, IconProvider iconProvider) {
    instance.iconProvider = iconProvider;
  }

  public static void setShortcutSource(StartActivity instance, ShortcutSource shortcutSource) {
    instance.shortcutSource = shortcutSource;
  }

  public static void setUpdateManager(StartActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  /**
   * The ZalteLorDataManager argument is stored in the field named solraRixDataManager.
   */
  public static void setSolraRixDataManager(StartActivity instance, ZalteLorDataManager solraRixDataManager) {
    instance.solraRixDataManager = solraRixDataManager;
  }

  public static void setCyriVexProvider(StartActivity instance, CyriVexProvider cyriVexProvider) {
    instance.cyriVexProvider = cyriVexProvider;
  }
}
