/*
 * Holds RelevanceConfig lists per id in memory, as two MutableStateFlows that each wrap a
 * ConcurrentHashMap. observeMapped merges incoming lists into the pending map, and each
 * getMostRelevantConfigFromIdAndDrop call pops the head of one id's list into the selected map.
 * Each update hands back the same map after changing it in place, so the StateFlow sees an equal
 * value and collectors are not told of the change.
 */
package app.data4

import app.notification.RelevanceConfig
import app.notification.Result
import app.notification.Shared
import app.notification.buildFailure
import app.notification.success
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class RelevanceLocalServiceImpl @Inject constructor() : RelevanceLocalService {
    private val relevanceConfigs = MutableStateFlow(
        ConcurrentHashMap<String, List<RelevanceConfig>>()
    )
    private val selectedConfigs = MutableStateFlow(
        ConcurrentHashMap<String, List<RelevanceConfig>>()
    )

    // Takes the first pending config for the id, marks it as selected and removes it from the pending list.
    override suspend fun getMostRelevantConfigFromIdAndDrop(id: String): Result<Any, RelevanceConfig> {
        // For example, with [a, b] pending for "x", this returns a, sets selected "x" to [a] and
        // leaves [b]; a missing id or an empty list returns a failure and changes nothing.
        return relevanceConfigs.first()[id]?.firstOrNull()?.let { result ->
            selectedConfigs.update {
                // Replaces any earlier selection for the id rather than adding to it.
                it[id] = listOf(result)
                it
            }
            relevanceConfigs.update {
                val currentList = it[id]
                // If the entry is gone by now, it is stored as an empty list.
                it[id] = (currentList?.drop(1) ?: emptyList())
                it
            }
            success(result)
        }
            ?: Shared.INSTANCE.buildFailure()
    }

    override fun observeMapped(updatedRelevance: Map<String, List<RelevanceConfig>>): Result<Any, Unit> {
        relevanceConfigs.update {
            // Incoming keys replace their whole lists, and keys not in the argument keep what they
            // had.
            it.putAll(updatedRelevance)
            it
        }
        return success(Unit)
    }
}
