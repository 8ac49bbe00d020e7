/*
 * Holds a campaign's notification switch and its per-type preferences and moves them through an
 * Android Parcel. The layout is the enabled flag as an int, then the preference count, then each
 * preference in its own layout. createFromParcel reads these back in the same order, using the
 * count to know how many preferences follow.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import android.os.Parcel
import android.os.Parcelable

class CampaignNotifications(
    val isEnabled: Boolean = false,
    val preferences: List<CampaignNotificationPreferences> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isEnabled) 1 else 0)
        writeInt(preferences.size)
        preferences.forEach {
            // Called directly rather than through writeParcelable, so no class name is written and
            // the reader must call the preferences' CREATOR itself, as below.
            it.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignNotifications) return false

        if (isEnabled != other.isEnabled) return false
        if (preferences != other.preferences) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + preferences.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignNotifications(isEnabled=$isEnabled, preferences=$preferences)"
    }

    companion object CREATOR : Parcelable.Creator<CampaignNotifications> {
        override fun createFromParcel(source: Parcel): CampaignNotifications {
            val isEnabled = source.readInt() != 0
            // The count doubles as the list's initial capacity; with 0, no preference is read and
            // the result has an empty list.
            val listSize = source.readInt()
            val preferences = ArrayList<CampaignNotificationPreferences>(listSize)
            repeat(listSize) {
                preferences.add(CampaignNotificationPreferences.CREATOR.createFromParcel(source))
            }

            return CampaignNotifications(isEnabled = isEnabled, preferences = preferences)
        }

        override fun newArray(size: Int): Array<CampaignNotifications?> {
            return arrayOfNulls(size)
        }
    }
}
