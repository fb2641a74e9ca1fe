/*
 * One extra dialog button: title, link type and optional parameter.
 */
package de.elmenex.messeapp.core.match.data

import de.elmenex.messeapp.core.tools.LinkType

data class UnlockSyviRiaDialogActionButton(
    val localizedTitle: String,
    val actionType: LinkType,
    val actionParam: String?
)
