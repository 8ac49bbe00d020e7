/*
 * Carries two short-keyed metadata strings and implements Parcelable so the object can be passed
 * through a Parcel. The public properties turn null into an empty string. writeToParcel writes the
 * raw nullable fields, subscription key first, and Creator reads them back in that same order. The
 * two orders must stay matched.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VirtualsUnifiedOfferActionMetadataDto(
    @SerializedName("sk") private val _subscriptionKey: String? = "",
    @SerializedName("gc") private val _gameCode: String? = ""
) : Parcelable {
    /**
     * The getters cover a null value however it arrives, whether from JSON or from a Parcel.
     */
    val subscriptionKey: String get() = _subscriptionKey ?: ""
    val gameCode: String get() = _gameCode ?: ""


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_subscriptionKey)
        dest.writeString(_gameCode)
    }

    class Creator : Parcelable.Creator<VirtualsUnifiedOfferActionMetadataDto> {
        override fun createFromParcel(parcel: Parcel): VirtualsUnifiedOfferActionMetadataDto {
            // The arguments are read in order, so the first string becomes the subscription key.
            return VirtualsUnifiedOfferActionMetadataDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VirtualsUnifiedOfferActionMetadataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualsUnifiedOfferActionMetadataDto> = Creator()
    }
}
