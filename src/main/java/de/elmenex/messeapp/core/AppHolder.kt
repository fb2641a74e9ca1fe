package de.elmenex.messeapp.core

import android.content.res.AssetManager
import coroutines.LoggingScopes
import di.DatabaseEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope

object AppHolder {
    /**
     * Must be assigned before database or assetManager is first read.
     */
    @get:JvmName("application")
    lateinit var instance: CoreApplication

    @JvmStatic
    val database: DatabaseEntryPoint by lazy(DatabaseProvider)

    /** The entry point under the names its callers use: db() and getInstance(). */
    @JvmStatic
    fun db(): DatabaseEntryPoint = database

    @JvmStatic
    fun getInstance(): DatabaseEntryPoint = database

    /**
     * Created when AppHolder initializes and never cancelled here.
     */
    val scope: CoroutineScope = LoggingScopes.newScope("App")

    val assetManager: AssetManager by lazy(AssetManagerProvider)

    // Resolved lazily because the application instance is only set after startup.
    private object DatabaseProvider : () -> DatabaseEntryPoint {
        override fun invoke(): DatabaseEntryPoint {
            return EntryPointAccessors.fromApplication(instance.applicationContext, DatabaseEntryPoint::class.java)
        }
    }

    /**
     * Reading instance before it is assigned throws UninitializedPropertyAccessException; lazy
     * caches the first successful result, so the lookup runs at most once once it succeeds.
     */
    private object AssetManagerProvider : () -> AssetManager {
        override fun invoke(): AssetManager {
            return instance.assets
        }
    }
}
