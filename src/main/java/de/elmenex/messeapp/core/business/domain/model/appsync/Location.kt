/*
 * A parcelable place with a name and an optional link action, which defaults to LinkType.NONE with
 * no parameter.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

import android.os.Parcelable
import de.elmenex.messeapp.core.tools.LinkType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val name : String,
    val actionType : LinkType =  LinkType.NONE,
    val actionParam : String? = null,
) : Parcelable
