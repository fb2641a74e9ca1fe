/*
 * Static setters write the topic manager, the geofencing controller and the current-time supplier
 * into a GeoFenceService. Each is a plain field assignment without checks, so whatever value is
 * passed is stored.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.presentation.service;

import kotlin.jvm.functions.Function0;
import de.elmenex.messeapp.core.TopicManager;

import app.geofencing.GeoFencingController;

// Assigns the injected fields of GeoFenceService.
public final class GeoFenceServiceFields {
  public static void injectTopicManager(GeoFenceService instance, TopicManager t) {
    instance.topicManager = t;
  }

  public static void injectGeoFencingManager(GeoFenceService instance,
      GeoFencingController t) {
    instance.geoFencingManager = t;
  }

  public static void injectProvideCurrentTime(GeoFenceService instance, Function0<Long> t) {
    instance.provideCurrentTime = t;
  }
}
