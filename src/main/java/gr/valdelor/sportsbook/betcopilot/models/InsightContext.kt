/*
 * Carries six optional strings, five ids and a type, between Android components as a Parcelable.
 * writeToParcel and CREATOR must agree on one field order.
 */
package gr.valdelor.sportsbook.betcopilot.models

import android.os.Parcel
import android.os.Parcelable

data class InsightContext(
    val eventId: String? = null,
    val sportId: String? = null,
    val leagueId: String? = null,
    val zoneId: String? = null,
    val playerId: String? = null,
    val type: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the six nullable strings in declaration order. createFromParcel must read them back
     * in this same order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(sportId)
        dest.writeString(leagueId)
        dest.writeString(zoneId)
        dest.writeString(playerId)
        dest.writeString(type)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<InsightContext> {
                override fun createFromParcel(parcel: Parcel) =
                    InsightContext(
                        eventId = parcel.readString(),
                        sportId = parcel.readString(),
                        leagueId = parcel.readString(),
                        zoneId = parcel.readString(),
                        playerId = parcel.readString(),
                        type = parcel.readString(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<InsightContext>(size)
            }
    }
}
