package solrarix.googlemaps

import coroutines.DispatcherModule
import de.elmenex.messeapp.core.CoreApplication
import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope of the DI graph (DispatcherModule), reached from CoreApplication. */
val CoreApplication.Companion.appScope: CoroutineScope get() = DispatcherModule.instance.createMainDispatcher()
