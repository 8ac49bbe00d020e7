/*
 * Holds Gson-mapped market and selection names that can be passed in a Parcel. The getters turn
 * missing names into empty strings. writeToParcel writes the two raw nullable strings, and the
 * Parcel constructor, reached through CREATOR, reads them back, so a null name stays null after
 * the round trip.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionMarketDetailsDto(
    @SerializedName("md") private val _marketName: String? = null,
    @SerializedName("sld") private val _selectionName: String? = null
): Parcelable{
    fun getMarketName(): String {
        return _marketName ?: ""
    }

    fun getSelectionName(): String {
        return _selectionName ?: ""
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this._marketName)
        dest.writeString(this._selectionName)
    }

    companion object CREATOR : Parcelable.Creator<PromotionMarketDetailsDto> {
        override fun createFromParcel(parcel: Parcel): PromotionMarketDetailsDto {
            return PromotionMarketDetailsDto(parcel)
        }

        override fun newArray(size: Int): Array<PromotionMarketDetailsDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order: market name first, then selection name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )
}
