/*
 * Holds whether one notification type is selected and writes it to and from an Android Parcel.
 * writeToParcel stores the flag as an int followed by the enum's name, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import android.os.Parcel
import android.os.Parcelable

class CampaignNotificationPreferences(
    val type: CampaignNotificationType,
    val isSelected: Boolean,
) : Parcelable {

    /**
     * Gives an UNKNOWN, unselected preference.
     */
    constructor() : this(
        type = CampaignNotificationType.UNKNOWN,
        isSelected = false,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isSelected) 1 else 0)
        // Stored by name, not by numeric value, so valueOf on reading throws if the name has no
        // matching entry, for example after an entry is renamed.
        writeString(type.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignNotificationPreferences) return false

        if (isSelected != other.isSelected) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSelected.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignNotificationPreferences" +
                "(isSelected=$isSelected, type=$type)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CampaignNotificationPreferences> {
        override fun createFromParcel(source: Parcel): CampaignNotificationPreferences {
            return CampaignNotificationPreferences(
                isSelected = source.readInt() != 0,
                type = source.readString()!!.let { CampaignNotificationType.valueOf(it) },
            )
        }

        override fun newArray(size: Int): Array<CampaignNotificationPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
