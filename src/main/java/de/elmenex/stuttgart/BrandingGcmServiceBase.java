/*
 * An abstract service-scoped Hilt component type that also takes on the
 * FcmListenerServiceInjector, GeoFenceServiceInjector and DataUpdateServiceComponent interfaces,
 * so an instance can be cast to each.
 */
package de.elmenex.stuttgart;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.elmenex.messeapp.core.gcm.FcmListenerServiceInjector;
import de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceServiceInjector;
import de.elmenex.messeapp.core.update.DataUpdateServiceComponent;

public abstract class BrandingGcmServiceBase implements ServiceComponent, GeneratedComponent, FcmListenerServiceInjector, GeoFenceServiceInjector, DataUpdateServiceComponent {
}
