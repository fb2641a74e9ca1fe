/*
 * Ranks the local notification templates linked to each geofence and stores the ranking per
 * geofence. syncItems loads the templates and passes them, with the geofences, to
 * calculateGeoFencesByRelevance. For each geofence-template pair, that method adds a random score,
 * a credit score and a user-similarity score. It then writes the sorted list to
 * RelevanceRepository one geofence at a time.
 */
package app.notification2

import app.notification.GeoFenceData
import app.notification.NotificationTemplateData
import app.notification.RelevanceComponent
import app.notification.RelevanceConfig
import app.notification.map
import javax.inject.Inject
import notification.LocalNotificationSource
import app.notifications.RelevanceRepository
import util.orZero

class CalculateGeoFenceRelevance @Inject constructor(
    private val localNotificationTemplates: LocalNotificationSource,
    private val calculateRandomComponent: RateConverter,
    private val calculateUserComponent: CalculateUserComponent,
    private val relevanceRepository: RelevanceRepository,
) : Synchronizer {

    override suspend fun syncItems(items: List<GeoFenceData>) {
        val templates = localNotificationTemplates.getLocalNotifications()

        // The loaded templates go through the imported map, which runs the calculation with the
        // template list it yields.
        templates.map { notificationTemplates ->
            calculateGeoFencesByRelevance(items, notificationTemplates)
        }
    }

    private suspend fun calculateGeoFencesByRelevance(
        transformedData: List<GeoFenceData>,
        templates: List<NotificationTemplateData>,
    ) {
        for (data in transformedData.filterNotNull()) {
            // A template counts only when its relatedIds hold this geofence id; a geofence with no
            // such template leaves the cache unchanged.
            val geoFenceTemplates = templates.filter { it.relatedIds.contains(data.id) }
            val relevance: MutableList<RelevanceConfig> = mutableListOf()
            for (localNotification in geoFenceTemplates) {
                // A new random value in [0, 1) is drawn for each template, so templates with equal
                // other scores can change order between syncs.
                val randomComponent = calculateRandomComponent.toRate(kotlin.random.Random.nextDouble(0.0, 1.0))
                val topLevelCredits = localNotification.selector?.credits
                val topLevelComponent = topLevelCredits.orZero()
                val userComponent = localNotification.selector?.let {
                    calculateUserComponent.calculateSimilarity(it)
                }.orZero()
                // If toRate gives 0.3, credits are 2 and the similarity is 0.5, then sortValue is
                // 2.8.
                relevance.add(RelevanceConfig(
                    geofenceName = data.name,
                    sortValue = randomComponent + topLevelComponent + userComponent,
                    relevanceComponents = listOf(
                        RelevanceComponent("RandomComponent", randomComponent),
                        RelevanceComponent("TopLevelComponent", topLevelComponent),
                        RelevanceComponent("UserComponent", userComponent),
                    ),
                    template = localNotification
                ))
            }

            // The list is sorted high to low. groupBy on the fixed geofence id makes a map with a
            // single key, so each updateCache call gets one geofence.
            relevance.sortedWith { o1, o2 ->
                compareValues(o2.sortValue, o1.sortValue)
            }.takeIf { relevances ->
                relevances.isNotEmpty()
            }?.groupBy {
                data.id
            }?.also {
                relevanceRepository.updateCache(it)
            }
        }

    }
}
