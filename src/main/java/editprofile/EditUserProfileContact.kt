/*
 * Renders the contact-details page of a profile editor as a scrollable column, with one row for
 * each entry in the given field list and nothing for field types it does not handle. Each row is a
 * picker button or a text field, chosen by the entry's ProfileField subtype. Current values come
 * in as nullable strings. Text edits go out through onUpdated as a ContactDataUpdated event that
 * names only the edited property. The language and country rows only report clicks, so the caller
 * opens its own picker and passes the chosen values back in. Required and invalid flags are read
 * from each field and its UI wrapper, which leaves validation state with the caller. Private
 * helpers at the end turn language and country codes into display names with java.util.Locale.
 */
package editprofile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import ui.input.LabeledPickValueButton
import input.labeledTextField
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfileField
import java.util.Locale

/**
 * Content of the **Contact details** page of the user profile editor.
 */
@Composable
fun EditUserProfileContactContent(
    modifier: Modifier = Modifier,
    languageValue: String?    = null,
    languageNames: List<String> = emptyList(),
    emailValue: String?       = null,
    phoneValue: String?       = null,
    websiteValue: String?     = null,
    countryCode: String?      = null,
    fields: List<EditUserProfileFieldUI>,
    onLanguagesClicked: () -> Unit,
    onCountryClicked: () -> Unit,
    onUpdated: (ProfileEvent.ContactDataUpdated) -> Unit,
) {
    // The modifier from the caller is extended with fillMaxSize, so any size limits the caller set
    // on it still apply.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Top and bottom spacer items frame the field rows, so the first and last rows do not
        // touch the edges of the list.
        item { SpacerHeightM() }

        // Rows are indexed by position in fields, so the order of the list is the on-screen order.
        items(
            count = fields.size,
        ) { index ->
            val fieldUI = fields[index]
            // Binding the field lets each branch use it as the receiver through with, which is
            // where the unqualified isRequired and requirement come from.
            when (val field = fieldUI.field) {
                is ProfileField.PreferredLanguages -> with(field) {
                val count = requirement.minCount
                // A count suffix is added only when more than one language is required. With
                // minCount 3 the short label becomes the base label, a space and the formatted
                // count text. With minCount 1 or 0 the label stays plain, and the required flag
                // alone marks it.
                val reqSuffix = if (count > 1) " ${stringResource(StringIds.edit_profile_languages_count, count)}" else ""
                // Each entry in languageNames is read as a language tag and shown by name. The
                // entries are joined with commas, so an empty list gives an empty value.
                LabeledPickValueButton(
                    labelShort  = stringResource(StringIds.edit_profile_languages_short) + reqSuffix,
                    labelLong   = stringResource(StringIds.edit_profile_languages_long),
                    value       = languageNames.joinToString(", ") { languageName(it) }, // CODE → NAME to display
                    valueIconRes = ResourceIdsMany.ic_languages,
                    required    = isRequired,
                    isInvalid   = fieldUI.isInvalid,
                    onClicked   = onLanguagesClicked,
                )
                }

                is ProfileField.Country -> with(field) {
                // A null countryCode passes a null value, so the button shows the placeholder
                // instead.
                LabeledPickValueButton(
                    labelShort  = stringResource(StringIds.edit_profile_country_short),
                    labelLong   = stringResource(StringIds.edit_profile_country_long),
                    value       = countryCode?.countryName(), // CODE → NAME to display
                    placeholder = stringResource(StringIds.edit_profile_placeholder),
                    valueIconRes = ResourceIdsMany.ic_country,
                    required    = isRequired,
                    isInvalid   = fieldUI.isInvalid,
                    onClicked   = onCountryClicked,
                )
                }

                is ProfileField.Street -> with(field) {
                    // Each text field emits an event for every value change, with the new text
                    // under one named argument.
                    labeledTextField(
                        labelShort = stringResource(StringIds.edit_profile_street_short),
                        labelLong  = stringResource(StringIds.edit_profile_street_long),
                        value      = emailValue,
                        placeholder = stringResource(StringIds.edit_profile_placeholder),
                        required   = isRequired,
                        isInvalid  = fieldUI.isInvalid,
                        onValueChange = { onUpdated(ProfileEvent.ContactDataUpdated(address = it)) }
                    )
                }
                is ProfileField.AreaCode -> with(field) {
                    labeledTextField(
                        labelShort = stringResource(StringIds.edit_profile_area_code_short),
                        labelLong  = stringResource(StringIds.edit_profile_area_code_long),
                        value      = phoneValue,
                        placeholder = stringResource(StringIds.edit_profile_placeholder),
                        required   = isRequired,
                        isInvalid  = fieldUI.isInvalid,
                        onValueChange = { onUpdated(ProfileEvent.ContactDataUpdated(areaCode = it)) }
                    )
                }

                is ProfileField.City -> with(field) {
                    labeledTextField(
                        labelShort = stringResource(StringIds.edit_profile_city_short),
                        labelLong  = stringResource(StringIds.edit_profile_city_long),
                        value      = websiteValue,
                        placeholder = stringResource(StringIds.edit_profile_placeholder),
                        required   = isRequired,
                        isInvalid  = fieldUI.isInvalid,
                        onValueChange = { onUpdated(ProfileEvent.ContactDataUpdated(city = it)) }
                    )
                }

                is ProfileField.Phone -> with(field) {
                    // The phone keyboard type only changes the on-screen keyboard and does not
                    // limit which characters reach onUpdated.
                    labeledTextField(
                        labelShort = stringResource(StringIds.edit_profile_phone_short),
                        labelLong  = stringResource(StringIds.edit_profile_phone_long),
                        value      = languageValue,
                        placeholder = stringResource(StringIds.edit_profile_phone_placeholder),
                        required   = isRequired,
                        isInvalid  = fieldUI.isInvalid,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone
                        ),
                        onValueChange = {
                            onUpdated(ProfileEvent.ContactDataUpdated(phone = it))
                        }
                    )
                }

                else -> {}
            }
        }


        // Closing spacer, matching the one at the top.
        item { SpacerHeightM() }
    }
}

/** Resolves a country code to its display name, falling back to the code itself. */
private fun String.countryName(): String =
    Locale.getAvailableLocales()
        .firstOrNull { it.country.lowercase(Locale.ROOT) == lowercase(Locale.ROOT) }
        ?.displayCountry ?: this

/**
 * Locale.forLanguageTag parses a BCP 47 tag, and displayLanguage names it in the device's default
 * locale, so "fr" reads "French" on an English device.
 */
private fun languageName(languageTag: String): String =
    Locale.forLanguageTag(languageTag).displayLanguage
