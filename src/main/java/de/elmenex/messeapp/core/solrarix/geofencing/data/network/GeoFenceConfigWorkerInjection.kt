package de.elmenex.messeapp.core.solrarix.geofencing.data.network

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of GeoFenceConfigWorker: the application component injects it
// under the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: GeoFenceConfigWorker) =
    (this as AppActivityInjector).injectGeoFenceWorker(target)

internal fun DatabaseEntryPoint.inject(target: ReportConversionWorker) =
    (this as AppActivityInjector).injectConversionWorker(target)

internal fun DatabaseEntryPoint.inject(target: CreateNotificationInstanceWorker) =
    (this as AppActivityInjector).injectNotificationInstance(target)
