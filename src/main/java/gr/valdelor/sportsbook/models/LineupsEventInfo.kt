/*
 * Carries an event's ids, names, start time, live flag and UI selection strings through Android
 * Parcels. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable

data class LineupsEventInfo @JvmOverloads constructor(
    val eventId: String? = null,
    val leagueId: String? = null,
    val eventDescription: String? = null,
    val leagueName: String? = null,
    val sportId: String? = null,
    val startTime: String? = null,
    val isLive: Boolean = false,
    val selectedTab: String? = null,
    val eventName: String? = null,
    val eventPosition: String? = null,
    val clickOption: String? = null
) : Parcelable {

    /**
     * Returns 0 because only strings and an int are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order. A null string is written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(leagueId)
        dest.writeString(eventDescription)
        dest.writeString(leagueName)
        dest.writeString(sportId)
        dest.writeString(startTime)
        // The live flag is written as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeString(selectedTab)
        dest.writeString(eventName)
        dest.writeString(eventPosition)
        dest.writeString(clickOption)
    }

    class Creator : Parcelable.Creator<LineupsEventInfo> {
        override fun createFromParcel(parcel: Parcel): LineupsEventInfo {
            // The reads are positional. Adding or moving a field in only one of the two methods
            // shifts every later value into the wrong property.
            return LineupsEventInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that Parcel fills when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<LineupsEventInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupsEventInfo> = Creator()
    }
}
