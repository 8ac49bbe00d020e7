/*
 * Holds one selectable filter and lets Android pass it in a Parcel. writeToParcel writes the
 * fields in a fixed order that createFromParcel reads back in the same order, so the two must
 * change together. The origin is sent as its enum name.
 */
package com.selrinix.casino.model.filters

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val id: String,
    val label: String,
    val isEnabled: Boolean,
    val sectionId: String,
    val verboseLabel: String,
    val selectionOrigin: FilterSelectionOrigin
): Parcelable {

    /**
     * Secondary constructor for callers without an origin: it takes isEnabled last and sets the
     * origin to UNDEFINED.
     */
    constructor(
        id: String,
        label: String,
        sectionId: String,
        verboseLabel: String,
        isEnabled: Boolean
        ): this(id, label, isEnabled, sectionId, verboseLabel, FilterSelectionOrigin.UNDEFINED)

    /**
     * Two filters match when both sectionId and id are equal, whatever their label, enabled state
     * or origin.
     */
    fun isSameFilter(other: Filter): Boolean = this.sectionId == other.sectionId && this.id == other.id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(sectionId)
        dest.writeString(verboseLabel)
        dest.writeString(selectionOrigin.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Filter> {
        /**
         * The non-null asserts throw if a string comes back null, and valueOf throws if the origin
         * name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Filter =
            Filter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                FilterSelectionOrigin.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
    }
}
