/*
 * Records a regular and a premium possible conversion for a notification template whose selector
 * names a geofence destination. submitConsent checks that destination and hands off to
 * addPossibleConversions, which writes both records through the repository and reports success
 * only if both writes succeed.
 */
package app.consent.service

import javax.inject.Inject
import app.notification.Conversion
import app.notification.NotificationTemplateData
import app.notification.Result
import app.notification.Shared
import app.notification.failure
import app.notification.isSuccess
import app.notification.success
import app.notifications.ConversionRepository

class AddPossibleConversion @Inject constructor(
    private val conversionRepository: ConversionRepository
) : ConsentService {

    override suspend fun submitConsent(notificationTemplateData: NotificationTemplateData, consentText: String): Result<Any, Unit> {

        // A null selector, null destination or blank destination such as "  " fails without
        // touching the repository; a failure from addPossibleConversions is non-null, so it passes
        // through the elvis unchanged.
        return notificationTemplateData.selector?.geofenceDestination?.takeIf { !it.isBlank() }?.let { destination ->
            addPossibleConversions(
                notificationTemplateData.id,
                destination,
                consentText
            )
        } ?: failure(Shared.INSTANCE)
    }

    private suspend fun addPossibleConversions(templateId: String, destination: String, consentText: String): Result<Any, Unit> {
        // Both records share the template id and destination, and the consent text goes into the
        // notificationId field, which ReportPotentialConversions later uses to load an edition.
        val regularResult = conversionRepository.addPossibleConversion(
            Conversion(
                id = templateId,
                data = destination,
                templateId = templateId,
                notificationId = consentText,
                isPremium = false
            )
        )
        // The premium variant is stored under its own id, derived from the template id
        val premiumResult = conversionRepository.addPossibleConversion(
            Conversion(
                id = templateId + "-premium",
                data = destination,
                templateId = templateId,
                notificationId = consentText,
                isPremium = true
            )
        )

        // Both writes run even when the first fails, so the regular record can be stored while the
        // combined result is failure.
        return if (regularResult.isSuccess && premiumResult.isSuccess) {
            success(Unit)
        } else {
            failure(Shared.INSTANCE)
        }
    }
}
