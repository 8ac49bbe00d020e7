/*
 * Holds a category's data source type and algorithm type id, read from JSON and passable through
 * Android Parcels. The getters map null to -1, while parceling keeps null apart from real values
 * by writing a presence flag before each int.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryDataSourceDto(
    @SerializedName(
        value = "t"
    )
    private val _dataSourceType: Int? = -1,
    @SerializedName(
        value = "ati"
    )
    private val _algorithmTypeId: Int? = -1
) : Parcelable {
    /**
     * Reads a flag and, only when it is non-zero, reads the value after it. The fields must be
     * read in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    val algorithmTypeId
        get() = _algorithmTypeId ?: -1
    val dataSourceType
        get() = _dataSourceType ?: -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null type and an algorithm id of 5 write 0, 1, 5.
        _dataSourceType.writeIntPair(dest)
        _algorithmTypeId.writeIntPair(dest)
    }

    // Writes a presence flag followed by the value when it is not null
    private fun Int?.writeIntPair(dest: Parcel) {
        if (this == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryDataSourceDto> {
        override fun createFromParcel(parcel: Parcel): CategoryDataSourceDto {
            return CategoryDataSourceDto(parcel)
        }

        override fun newArray(size: Int): Array<CategoryDataSourceDto?> {
            return arrayOfNulls(size)
        }
    }
}
