/*
 * Wraps a set of update statuses and answers, by membership checks, whether it holds success, or
 * success or emergency supply.
 */
package app.update

import java.util.EnumSet

class UpdateStatusSet(private val statuses: EnumSet<UpdateStatus>) {

    val isSuccess: Boolean
            get() = statuses.contains(UpdateStatus.SUCCESS)

    val isSuccessOrEmergency: Boolean
        get() = statuses.contains(UpdateStatus.SUCCESS) || statuses.contains(
            UpdateStatus.EMERGENCY_SUPPLY
        )
}
