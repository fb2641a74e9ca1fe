package app.melnorio

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of MelnoRioParser: the application component injects it under
// the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: MelnoRioParser) =
    (this as AppActivityInjector).injectChComponent(target)
