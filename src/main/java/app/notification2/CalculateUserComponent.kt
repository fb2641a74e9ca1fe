/*
 * Scores how well a geofence selector's interests match the stored user profile, as a cosine
 * similarity where each user interest has weight 1.
 */
package app.notification2

import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject
import kotlin.math.sqrt
import app.match.backend.UserProfileStore
import util.orZero

class CalculateUserComponent @Inject constructor(
    private val userProfileHelper: UserProfileStore,
) {
    /**
     * Cosine similarity between the user's interests and the selector's interests with positive credits.
     * */
    fun calculateSimilarity(
        selector: Selector,
    ): Double {
        val userInterests = userProfileHelper.readProfile()?.interests ?: return 0.0

        val geoFenceInterests = selector.interests?.filter { it.credits > 0.0 }

        val userVector = userInterests.map { userInterestId ->
            geoFenceInterests?.firstOrNull { it.id == userInterestId }?.credits ?: 0.0
        }

        // This is the dot product, because every user weight is 1. Example: with user interests a
        // and b and selector credits a=2, c=3, the vector is [2, 0] and the sum is 2.
        val similarity = userVector.reduceOrNull { acc, d -> acc + d } ?: 0.0

        // Returning here also avoids a zero denominator. It also means userInterests is not empty
        // below, so reduce cannot throw.
        if (similarity == 0.0) {
            return 0.0
        }

        val userSquaredSum = userInterests.map { 1.0 }.reduce { acc, d -> acc + d }
        // Sums the squared credits; with credits 2 and 3 this gives 13.
        val eventSquaredSum = geoFenceInterests?.map { it.credits * it.credits }?.reduce { acc, d -> acc + d }.orZero()

        val denominator: Double = sqrt(userSquaredSum) * sqrt(eventSquaredSum)

        // In the example, 2 / (sqrt(2) * sqrt(13)) is about 0.39.
        return similarity / denominator
    }
}
