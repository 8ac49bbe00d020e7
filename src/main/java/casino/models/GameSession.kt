/*
 * Carries a game-play duration that Gson reads from "duration" and that Android can parcel;
 * duration reports -1 whenever the field is missing or null.
 */
package casino.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GameSession(
    /**
     * Total game-play duration
     */
    @SerializedName("duration")
    private val _duration: Long? = -1
): Parcelable {

    /**
     * Total game-play duration
     */
    val duration: Long
        get() = _duration ?: -1
}
