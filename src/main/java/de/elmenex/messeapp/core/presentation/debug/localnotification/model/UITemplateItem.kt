/*
 * Holds one notification template for the debug screens and flattens it into a Parcel so it can be
 * passed inside a Bundle. writeToParcel and createFromParcel must handle the fields in exactly the
 * same order, because a Parcel stores values by position, not by name.
 */
package de.elmenex.messeapp.core.presentation.debug.localnotification.model

import android.os.Parcel
import android.os.Parcelable

data class UITemplateItem(
    val id: String,
    val text: String?,
    val userComponent: Double?,
    val topLevelComponent: Double?,
    val geofenceIds: List<String>,
    val destinationId: String?,
    val entityTypeName: String?,
    val entityId: String?,
    val used: Boolean,
    val selector: String?,
) : Parcelable {
    /**
     * Android looks up this companion by the name CREATOR to rebuild items, so renaming it would
     * break unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UITemplateItem> {
        /**
         * Reads in the same order writeToParcel writes; id and geofenceIds use !! because they are
         * non-null properties.
         */
        override fun createFromParcel(source: Parcel) = UITemplateItem(
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.createStringArrayList()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readString(),
        )

        override fun newArray(size: Int): Array<UITemplateItem?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Each nullable double is written as a presence flag first. For example, a null userComponent
     * writes only 0, while 2.5 writes 1 and then 2.5.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) = writeParcel.writeString(id).let {
        writeParcel.writeString(text)
    }.let {
        userComponent.also {
            if (it == null) writeParcel.writeInt(0)
            else {
                writeParcel.writeInt(1)
                writeParcel.writeDouble(it)
            }
        }
    }.let {
        topLevelComponent.also {
            if (it == null) writeParcel.writeInt(0)
            else {
                writeParcel.writeInt(1)
                writeParcel.writeDouble(it)
            }
        }
    }.let {
        writeParcel.writeStringList(geofenceIds)
    }.let {
        writeParcel.writeString(destinationId)
    }.let {
        writeParcel.writeString(entityTypeName)
    }.let {
        writeParcel.writeString(entityId)
    }.let {
        writeParcel.writeInt(if (used) 1 else 0)
    }.let {
        writeParcel.writeString(selector)
    }
}
