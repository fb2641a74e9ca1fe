/*
 * Sealed set of message kinds for the profile editor. Each subclass fixes a StringIds value in
 * kind and copies any number of ProfileField values into fields. The private constructor allows
 * only these nested subclasses. StateMessage is used as a fieldStatus map key, and with no equals
 * override, two instances with the same fields are distinct keys.
 */
package app.profile.editor

import de.elmenex.messeapp.core.StringIds

sealed class StateMessage private constructor(
    val kind: Int,
    val fields: List<ProfileField>,
) {
    class InfoMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.infoMessage, fields.toList())

    class WarningMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.warningMessage, fields.toList())

    class SuccessMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.successMessage, fields.toList())

    class DismissMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.dismissMessage, fields.toList())

    class ConfirmMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.confirmMessage, fields.toList())

    class ErrorMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.errorMessage, fields.toList())

    class ProgressMessage(vararg fields: ProfileField) :
        StateMessage(StringIds.progressMessage, fields.toList())
}
