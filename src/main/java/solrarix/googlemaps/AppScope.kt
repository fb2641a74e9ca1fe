package solrarix.googlemaps

import coroutines.AppScopeModule
import de.elmenex.messeapp.core.CoreApplication
import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope of the DI graph (AppScopeModule), reached from CoreApplication. */
val CoreApplication.Companion.appScope: CoroutineScope get() = AppScopeModule.instance.provideAppScope()
