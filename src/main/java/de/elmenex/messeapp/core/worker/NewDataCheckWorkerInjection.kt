package de.elmenex.messeapp.core.worker

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of NewDataCheckWorker: the application component injects it
// under the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: NewDataCheckWorker) =
    (this as AppActivityInjector).injectDataCheckWorker(target)
