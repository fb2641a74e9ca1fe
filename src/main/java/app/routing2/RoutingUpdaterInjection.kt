package app.routing2

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of RoutingUpdater: the application component injects it under
// the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: RoutingUpdater) =
    (this as AppActivityInjector).injectHhComponent(target)
