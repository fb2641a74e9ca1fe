/*
 * Loads the item groups of the root element config stored in Realm for a config type, matching the
 * topic name value when one is provided. When several configs match, the latest one that is
 * already valid at the current time is chosen. Its groups are copied out of Realm before the
 * instance is closed.
 */
package app.shortcuts

import app.store.RootElementConfig
import app.store.RootItemGroup
import de.elmenex.messeapp.core.TopicNameProvider
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

@Suppress("unused")
open class RealmConfigRepository @Inject constructor(private val customValueProvider: TopicNameProvider?, private val realmProvider: Provider<Realm>) : ShortcutSource {
    @Suppress("ReturnCount")
    override fun getSections(type: RootElementConfig.ConfigType): List<RootItemGroup>? {
        // UNDEFINED never reaches a query and yields null.
        if (type == RootElementConfig.ConfigType.UNDEFINED) return null
        val realm = realmProvider.get()
        realm.use { realm ->
            val find = findGrades(realm, type) ?: return null
            // The copy is taken inside use, since managed results cannot be read once the realm is
            // closed.
            return realm.copyFromRealm(find)
        }
    }

    private fun queryConfigs(realm: Realm, type: RootElementConfig.ConfigType, customValue: String?): RealmResults<RootElementConfig> {
        val strict = realm.where(RootElementConfig::class.java)
            .equalTo("typeString", type.name)
            .equalTo("customValue", customValue)
            .findAll()

        // Fallback: try without customValue if strict fails
        return if (strict.isEmpty() && customValue != null) {
            // The retry passes null, so it recurses at most once and then returns configs whose
            // customValue is null.
            queryConfigs(realm, type, null)
        } else {
            strict
        }
    }

    // Prefers the config whose validity date is later; a missing date loses
    private fun pickLater(
        current: RootElementConfig?,
        candidate: RootElementConfig?
    ): RootElementConfig? {
        return when {
            // When current has no date, the candidate replaces it even if the candidate is undated
            // too.
            current?.validFrom == null -> candidate
            candidate?.validFrom == null -> current
            candidate.validFrom!!.after(current.validFrom) -> candidate
            else -> current
        }
    }

    private fun findGrades(realm: Realm, type: RootElementConfig.ConfigType): RealmResults<RootItemGroup>? {
        val customValue = customValueProvider?.get()

        val configs = queryConfigs(realm, type, customValue)

        // A single match is returned directly, skipping the validity check that applies when there
        // are several matches.
        if (configs.size == 1) {
            return configs[0]?.itemGroups
        }

        val now = Date()

        var best: RootElementConfig? = null

        for (cfg in configs) {
            if (cfg.isValidAt(now)) {
                best = pickLater(best, cfg)
            }
        }
        return best?.itemGroups
    }

    private fun RootElementConfig.isValidAt(now: Date): Boolean {
        // A config without validFrom counts as valid; otherwise validFrom must lie strictly before
        // now.
        return this.validFrom?.let { now.after(it) } ?: true
    }

    companion object
}
