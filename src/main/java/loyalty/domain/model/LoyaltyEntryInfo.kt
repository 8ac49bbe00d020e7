/*
 * Carries the campaign, auto opt-in flag and origin page that open the loyalty flow, and writes
 * them to and reads them from an Android Parcel by hand.
 */
package loyalty.domain.model

import android.os.Parcel
import android.os.Parcelable
import loyalty.analytics.LoyaltyAnalytics

data class LoyaltyEntryInfo(
    val campaignId: Int,
    val autoOptIn: Boolean,
    val fromPage: LoyaltyPage,
) : Parcelable {

    constructor(campaignId: Int) : this(campaignId, false, LoyaltyPage.UNDEFINED)

    /**
     * -1 marks no campaign and becomes an empty string; 42 becomes "42".
     */
    val campaignIdText: String = if (campaignId == -1) "" else "$campaignId"
    /**
     * Declared outside the constructor, so equals, copy and the parcel ignore it; an unparceled
     * copy starts at NOT_WIDGET.
     */
    var hostLocation: LoyaltyAnalytics.HostLocation = LoyaltyAnalytics.HostLocation.NOT_WIDGET

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(campaignId)
        writeInt(if (autoOptIn) 1 else 0)
        writeString(fromPage.name)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyEntryInfo> {
        /**
         * Reads in the same order writeToParcel writes; an unknown page name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyEntryInfo = with(parcel) {
            LoyaltyEntryInfo(
                campaignId = readInt(),
                autoOptIn = readInt() != 0,
                fromPage = LoyaltyPage.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LoyaltyEntryInfo?> = arrayOfNulls(size)
    }
}
