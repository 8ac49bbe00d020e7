/*
 * Holds the data needed to open game selection for one eligibility, and writes it to an Android
 * Parcel so it can pass between components. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order. The enum is stored as its name and the flag as an int.
 */
package casino.viewModels.reliablefreespins

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RfsGameSelectionEntryInfo(
    val eligibilityId: String,
    val status: RfsEligibilityStatus,
    val campaignId: String,
    val rewardId: Int,
    val selectedGameId: String,
    val interimScreenDelay: Int,
    val expirationDate: String,
    val rewardCount: Int,
    val rewardTypeCode: Int,
    val valuePerSpin: String,
    val currentlyOpenGameIds: List<String>,
    val lazyEligibility: Boolean
) : Parcelable {
    /**
     * True only when both ids contain a non-whitespace character. No other field is checked.
     */
    val isValid: Boolean
        get() = eligibilityId.isNotBlank() && campaignId.isNotBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eligibilityId)
        // The name is written, so renaming a constant breaks reading earlier parcels, because
        // valueOf throws for an unknown name.
        parcel.writeString(status.name)
        parcel.writeString(campaignId)
        parcel.writeInt(rewardId)
        parcel.writeString(selectedGameId)
        parcel.writeInt(interimScreenDelay)
        parcel.writeString(expirationDate)
        parcel.writeInt(rewardCount)
        parcel.writeInt(rewardTypeCode)
        parcel.writeString(valuePerSpin)
        parcel.writeStringList(currentlyOpenGameIds)
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (lazyEligibility) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RfsGameSelectionEntryInfo> {
        /**
         * Reads values in exactly the write order. Each !! makes a null string or list fail with
         * an exception.
         */
        override fun createFromParcel(parcel: Parcel): RfsGameSelectionEntryInfo {
            return RfsGameSelectionEntryInfo(
                parcel.readString()!!,
                RfsEligibilityStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RfsGameSelectionEntryInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RfsGameSelectionEntryInfo> = Creator()
    }
}
