/*
 * Static setters, each of which copies one dependency into one field of a CoreApplication
 * instance. None of them checks for null or calls the value it stores, so the calls are
 * independent and may run in any order, and a null argument is stored as it is. Several fields are
 * named differently from the type they receive, so trace a dependency by the field it lands in,
 * not by the setter's name.
 */
package de.elmenex.messeapp.core;

import dagger.Lazy;
import app.context.ContextProvider;
import app.contract.FlowProvider;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.gcm.AppNotificationManager;
import de.elmenex.messeapp.core.tools.CsvExporter;
import de.elmenex.messeapp.core.tools.VersionCodeParser;
import geofence.GeofenceDataTrigger;
import permission.ForegroundLocationPermissionChecker;
import permission.GeoFenceEnabledChecker;
import app.update.UpdateManager;

import javax.inject.Provider;

public final class DependencyInjector {
  public static void injectAppSettings(CoreApplication target, AppSettings appSettings) {
    target.appSettings = appSettings;
  }

  /**
   * A Provider can be asked for an instance on each get(), and whether that yields a new object
   * depends on how it is bound.
   */
  public static void injectAppSyncClient(CoreApplication target, Provider<AppSyncClient> appSyncClientProvider) {
    target.appSyncClientProvider = appSyncClientProvider;
  }

  public static void injectContextProvider(CoreApplication target, ContextProvider contextProvider) {
    target.contextProvider = contextProvider;
  }

  /**
   * The CsvExporter provider lands in the field coreToolsProvider.
   */
  public static void injectCsvExporterProvider(CoreApplication target, Provider<CsvExporter> csvExporterProvider) {
    target.coreToolsProvider = csvExporterProvider;
  }

  /**
   * A dagger Lazy creates its value on the first get() and returns that same value afterwards;
   * this one is stored in geoFenceManager.
   */
  public static void injectFlowProvider(CoreApplication target, Lazy<FlowProvider> flowProvider) {
    target.geoFenceManager = flowProvider;
  }

  public static void injectGeofenceDataTrigger(CoreApplication target, Lazy<GeofenceDataTrigger> geofenceDataTrigger) {
    target.geofenceDataTrigger = geofenceDataTrigger;
  }

  /**
   * The checker object itself, not a result, goes into isForegroundLocationPermissionGranted.
   */
  public static void injectForegroundLocationPermissionChecker(CoreApplication target, ForegroundLocationPermissionChecker permissionChecker) {
    target.isForegroundLocationPermissionGranted = permissionChecker;
  }

  public static void injectGeoFenceEnabledChecker(CoreApplication target, Lazy<GeoFenceEnabledChecker> enabledChecker) {
    // The geofence checker is stored in the field isGeoFencingActive.
    target.isGeoFencingActive = enabledChecker;
  }

  public static void injectNotificationManager(CoreApplication target, AppNotificationManager gcmService) {
    target.notificationManager = gcmService;
  }

  /**
   * A factory is stored here, not a ready PermissionHelper.
   */
  public static void injectPermissionHelper(CoreApplication target, PermissionHelper.PermissionHelperFactory permissionHelper) {
    target.permissionHelperFactory = permissionHelper;
  }

  public static void injectUpdateManager(CoreApplication target, Lazy<UpdateManager> updateManager) {
    target.updateManager = updateManager;
  }

  /**
   * A VersionCodeParser is stored under versionCodeGenerator.
   */
  public static void injectVersionCodeGenerator(CoreApplication target, VersionCodeParser taskHelper) {
    target.versionCodeGenerator = taskHelper;
  }
}
