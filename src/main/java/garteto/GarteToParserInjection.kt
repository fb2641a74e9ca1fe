package garteto

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of GarteToParser: the application component injects it under
// the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: GarteToParser) =
    (this as AppActivityInjector).inject(target)
