/*
 * Supplies the app's Realm databases and a few app-wide values to the singleton Hilt component.
 * Two Realm configurations share DefaultRealmModule, schema version 81 and RealmSchemaMigration
 * but sit in different directories: the @AppDatabase one in an "app" folder under filesDir, the
 * unqualified one under AppUtils.getFilesPath(). A third, @UserContentRealm, holds
 * user_content.realm at schema 7 with AppRealmMigration. Each Realm provider opens an instance
 * from the configuration with the same qualifier, and RealmCombo pairs the app and user-content
 * Realms. Only FirebaseAnalytics is scoped @Singleton, so every other value is built again for
 * each injection.
 */
package app.di

import android.app.Application
import app.content.RealmCombo
import app.inject2.AppRealmMigration
import app.inject2.RealmSchemaMigration
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreApplication
import de.elmenex.messeapp.core.Topic
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.realm.module.DefaultRealmModule
import de.elmenex.messeapp.core.realm.module.UserContentRealmModule
import de.elmenex.messeapp.core.tools.AppUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import news.NewsSource
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun provideApp(application: Application): CoreApplication {
        // The cast throws ClassCastException if the running Application is not a CoreApplication.
        return application as CoreApplication
    }

    @Provides
    @AppDatabase
    fun provideAppRealmConfiguration(migration: RealmSchemaMigration): RealmConfiguration {
        // The schema version must be raised, and the migration extended, whenever classes in
        // DefaultRealmModule change, or Realm rejects the existing file on open.
        return RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .directory(File(AppHolder.instance.filesDir, "app"))
            .name("default.realm")
            .modules(DefaultRealmModule())
            .schemaVersion(81L)
            .migration(migration)
            .build()
    }

    @Provides
    @AppDatabase
    fun provideRealm(@AppDatabase configuration: RealmConfiguration): Realm {
        // Unscoped, so each injection opens a new reference-counted Realm that the receiver has to
        // close on the same thread.
        return Realm.getInstance(configuration)
    }

    @Provides
    fun provideDefaultRealmConfiguration(migration: RealmSchemaMigration): RealmConfiguration {
        // Same file name as the @AppDatabase configuration but a different directory, so it opens
        // a separate Realm file unless both paths resolve to the same folder.
        return RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .directory(File(AppUtils.getFilesPath()))
            .name("default.realm")
            .modules(DefaultRealmModule())
            .schemaVersion(81L)
            .migration(migration)
            .build()
    }

    @Provides
    fun provideDefaultRealmInstance(configuration: RealmConfiguration): Realm {
        return Realm.getInstance(configuration)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(app: CoreApplication): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app)
    }

    @Provides
    fun provideNativeNewsChannel(): NewsSource {
        val source = NewsSource("nativeNews")
        // A native source with an empty title, built new for each injection.
        source.sourceType = NewsSource.SourceType.NATIVE
        source.title = ""
        return source
    }

    @Provides
    fun provideContentRepository(@AppDatabase realm: Realm, @UserContentRealm userContentRealm: Realm): RealmCombo {
        // Both Realms are opened on the thread that performs the injection and carry its thread
        // confinement.
        return RealmCombo(realm, userContentRealm)
    }

    @Provides
    fun provideCurrentTopic(topicManager: TopicManager): Topic {
        // Unscoped, so the topic is read when the dependent is created and does not follow later
        // topic changes.
        return topicManager.currentOrDefault
    }

    @Provides
    fun provideAppSettingsValue(appSettings: AppSettings): String {
        // Bound to plain String without a qualifier, so any unqualified String injection in this
        // component receives the settings title.
        return appSettings.title
    }

    @Provides
    @UserContentRealm
    fun provideUserContentRealmConfiguration(migration: AppRealmMigration): RealmConfiguration {
        // Versioned apart from the default schema: a user-content schema change raises this 7 and
        // needs AppRealmMigration, not RealmSchemaMigration.
        return RealmConfiguration.Builder()
            .allowWritesOnUiThread(true)
            .directory(File(AppUtils.getFilesPath()))
            .name("user_content.realm")
            .modules(UserContentRealmModule())
            .schemaVersion(7L)
            .migration(migration)
            .build()
    }

    @Provides
    @UserContentRealm
    fun provideUserContentRealm(@UserContentRealm configuration: RealmConfiguration): Realm {
        return Realm.getInstance(configuration)
    }

}
