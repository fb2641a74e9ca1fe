/*
 * Empty class with an injectable no-argument constructor and no members.
 */
package mapper

import javax.inject.Inject

class DomainToLocalTriggeredGeoFenceEventMapper @Inject constructor()
