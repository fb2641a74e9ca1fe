package app.geofence

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of GeofenceParser: the application component injects it under
// the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: GeofenceParser) =
    (this as AppActivityInjector).injectDhComponent(target)
