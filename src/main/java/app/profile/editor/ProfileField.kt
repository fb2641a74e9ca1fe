/*
 * Models editable profile fields, each reporting whether it is hidden and whether it is required.
 * Three sealed bases derive those two flags from a per-field setting: a visibility enum, a minimum
 * count, or a fixed rule. Concrete data classes only pick a base and a default setting. Singleton
 * objects at the end carry fixed visibility values.
 */
package app.profile.editor

import app.profile.editor.ProfileField.MinCountField.MinRequired
import app.profile.editor.ProfileField.MinCountField.Requirement
import app.profile.editor.ProfileField.VisibilityField.Visibility

sealed interface ProfileField {
    val isHidden: Boolean
    val isRequired: Boolean

    /**
     * These fields are never hidden, and they are required only when the minimum is above zero.
     * For example, MinRequired(2) makes the field required, while MinRequired(0) leaves it
     * optional.
     */
    sealed class MinCountField : ProfileField {
        sealed class Requirement {
            abstract val minCount: Int
        }

        data class MinRequired(override val minCount: Int) : Requirement()

        abstract val flag: Requirement

        /** The minimum under the name the profile editor reads it by. */
        val requirement: Requirement get() = flag

        override val isHidden: Boolean
            get() = false

        /**
         * This when has a single branch, because MinRequired is the only Requirement subclass
         * shown. Since Requirement is sealed, adding another subtype makes this expression
         * non-exhaustive until a branch is added for it.
         */
        override val isRequired: Boolean
            get() = when (val requirement = flag) {
                is MinRequired -> requirement.minCount > 0
            }
    }

    /**
     * Each enum value maps to one state: HIDDEN is hidden but not required, REQUIRED is required
     * and visible, and OPTIONAL is neither.
     */
    sealed class VisibilityField : ProfileField {
        enum class Visibility { OPTIONAL, REQUIRED, HIDDEN }

        abstract val flag: Visibility

        override val isHidden: Boolean
            get() = flag == Visibility.HIDDEN

        override val isRequired: Boolean
            get() = flag == Visibility.REQUIRED
    }

    /**
     * isHidden stays abstract here, so each subclass supplies it through its constructor; the
     * three shown default it to true.
     */
    sealed class FixedRequiredField : ProfileField {
        override val isRequired: Boolean
            get() = true
    }

    data class JobTitle(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Company(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class InfoText(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    /**
     * The default minimum of zero keeps this field optional until a higher count is passed.
     */
    data class PreferredLanguages(override val flag: Requirement = MinRequired(0)) : MinCountField()

    data class Phone(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    /**
     * Street, AreaCode, City and Country default to HIDDEN, whereas the other visibility fields
     * shown default to OPTIONAL.
     */
    data class Street(override val flag: Visibility = Visibility.HIDDEN) : VisibilityField()

    data class AreaCode(override val flag: Visibility = Visibility.HIDDEN) : VisibilityField()

    data class City(override val flag: Visibility = Visibility.HIDDEN) : VisibilityField()

    data class Country(override val flag: Visibility = Visibility.HIDDEN) : VisibilityField()

    data class Facebook(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Twitter(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Instagram(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Xing(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class LinkedIn(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Youtube(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Pinterest(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class Tiktok(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    data class PersonaField(override val isHidden: Boolean = true) : FixedRequiredField()

    data class InterestsField(override val flag: Requirement = MinRequired(0)) : MinCountField()

    data class UserQuestionsField(override val isHidden: Boolean = true) : FixedRequiredField()

    data class FavoritesField(override val isHidden: Boolean = true) : FixedRequiredField()

    data class BackgroundPicture(override val flag: Visibility = Visibility.OPTIONAL) : VisibilityField()

    object OptionalField : VisibilityField() {
        override val flag: Visibility = Visibility.OPTIONAL
    }

    object RequiredField : VisibilityField() {
        override val flag: Visibility = Visibility.REQUIRED
    }

    /**
     * This has the same flag as RequiredField, so both report identical isHidden and isRequired
     * values, yet as distinct objects they never compare equal.
     */
    object RequiredOnlyField : VisibilityField() {
        override val flag: Visibility = Visibility.REQUIRED
    }
}
