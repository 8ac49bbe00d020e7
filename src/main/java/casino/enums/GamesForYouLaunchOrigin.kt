/*
 * Records which screen the games-for-you view was opened from, in a form that can be written to a
 * Parcel.
 */
package casino.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * value is a numeric code that is kept apart from the parcel form.
 */
enum class GamesForYouLaunchOrigin(val value: Int): Parcelable {
    LOBBY(1),
    GAME_PLAY_PAGE(2);

    override fun describeContents(): Int = 0
    /**
     * Parcels by constant name, not by value, so renaming a constant breaks reading older parcels,
     * while renumbering or reordering does not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }
    companion object CREATOR: Parcelable.Creator<GamesForYouLaunchOrigin> {
        override fun createFromParcel(parcel: Parcel): GamesForYouLaunchOrigin {
            // valueOf throws IllegalArgumentException for an unknown name, and a null string fails
            // the !!.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GamesForYouLaunchOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
