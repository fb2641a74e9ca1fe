package de.elmenex.messeapp.core

import app.match.backend.AppDependencies
import dagger.hilt.android.EntryPointAccessors

/** Application-wide accessors for code that is not injected, read from the AppDependencies entry point. */
val entryPoint: AppEntryPoint
    get() = AppEntryPoint(EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies::class.java))

class AppEntryPoint(private val dependencies: AppDependencies) {
    fun topicManager() = dependencies.getAppSettings()

    fun graphProvider() = dependencies.getLgGRepo()

    fun routeComputeTask() = dependencies.getLgImpl()

    fun itemFinder() = dependencies.getAfFactory()

    /** Both Realms are new references; the caller closes them (RealmCombo is AutoCloseable). */
    internal fun realmCombo() = dependencies.getCfProvider()

    fun pageManager() = dependencies.getPageManager()

    fun contextProvider() = dependencies.getActivityTracker()
}
