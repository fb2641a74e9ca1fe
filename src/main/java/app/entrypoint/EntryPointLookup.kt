package app.entrypoint

import android.content.Context
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

/**
 * Helper to obtain a Hilt EntryPoint from the application component of the given context.
 */
object EntryPointLookup {

    /**
     * Resolves through the application context, so any Activity, Service or other Context reaches
     * the same application-level Hilt component.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)
}
