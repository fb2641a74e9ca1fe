/*
 * Reads and writes the Route stored under a booking's realm id, opening a fresh PathManager for
 * each call. A null route passed to storeTopicDay deletes the stored route instead of saving one.
 */
package app.route

import app.model2.Booking
import app.routing.edge.PathManager
import app.routing.edge.Route
import io.realm.Realm
import data.DataSource

object TopicDayStore {

    // With detach set, the managed route is returned instead of an unmanaged copy.
    fun queryTopicDay(topicDay: Booking, detach: Boolean = false): Route? {
        return PathManager.builder().build().use { pathManager ->
            val route = pathManager.findById(topicDay.realmId)

            if (route != null && !detach) {
                // The unmanaged copy stays readable after use closes the manager.
                pathManager.realm.copyFromRealm(route)
            } else {
                route
            }
        }
    }

    fun storeTopicDay(topicDay: Booking, route: Route?) {
        PathManager.builder().setDataSource(DataSource.ROUTING).build().use { pathManager ->
            if (route != null) {
                // Giving the route the booking's id is what lets queryTopicDay and clearTopicDay
                // find it again.
                route.realmId = topicDay.realmId
                pathManager.savePath(route)
            } else {
                pathManager.realm.executeTransaction { realm ->
                    clearTopicDay(pathManager, topicDay, realm)
                }
            }
        }
    }

    private fun clearTopicDay(pathManager: PathManager, topicDay: Booking, realm: Realm) {
        pathManager.findById(topicDay.realmId)?.deleteFromRealm()
    }
}
