/*
 * Pairs a person view with its checked state in the picker list.
 */
package de.elmenex.messeapp.core.presentation.userpicker

import de.elmenex.messeapp.core.tools.PersonView

data class SelectableUser(
    val mergedUser: PersonView,
    val selected: Boolean,
)
