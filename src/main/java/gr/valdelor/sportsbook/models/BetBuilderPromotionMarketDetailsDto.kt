/*
 * Carries one market-name and selection-name pair of a bet-builder promotion, read by Gson from
 * the "md" and "sld" keys and passed between Android components as a Parcelable. Both raw fields
 * may be null, and the public getters turn null into an empty string.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BetBuilderPromotionMarketDetailsDto(
    @SerializedName("md")
    private val md: String? = null,
    @SerializedName("sld")
    private val sld: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(md)
        dest.writeString(sld)
    }

    val marketName: String
        get() = md.orEmpty()

    val selectionName: String
        get() = sld.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetBuilderPromotionMarketDetailsDto> {
        override fun createFromParcel(parcel: Parcel): BetBuilderPromotionMarketDetailsDto {
            // Reads md then sld, matching the order writeToParcel writes them, because a mismatch
            // would swap market and selection names.
            return BetBuilderPromotionMarketDetailsDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BetBuilderPromotionMarketDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
