/*
 * Parcelable holder for one pickable entry: an id, a title and an optional subtitle.
 */
package de.elmenex.messeapp.core.presentation.itempicker.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickableItem(val id: String, val title: String, val subtitle: String?) : Parcelable
