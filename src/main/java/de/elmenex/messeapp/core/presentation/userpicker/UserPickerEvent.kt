/*
 * Events the picker view model receives: initial load and next page, each with an optional search
 * filter, and toggling one user by id.
 */
package de.elmenex.messeapp.core.presentation.userpicker

sealed class UserPickerEvent {
    data class LoadUsers(val filter: String?) : UserPickerEvent()
    data class NextPage(val filter: String?) : UserPickerEvent()
    data class ToggleUser(val userId: String) : UserPickerEvent()
}
