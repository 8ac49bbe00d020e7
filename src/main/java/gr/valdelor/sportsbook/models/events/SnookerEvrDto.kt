package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.interfaces.TeamServingInfo
import gr.valdelor.sportsbook.models.HomeAwayDto

/**
 * Gson fills the nullable backing fields from the short JSON keys; the public getters turn a
 * missing value into 0, so callers never see null but cannot tell "not sent" from a real 0.
 * Serving flags stay nullable, and both home and away may be null or false together.
 */
data class SnookerEvrDto(
    @SerializedName("bof") private val _bestOfFrames: Int? = null,
    @SerializedName("cb") private val _currentBreak: Int? = null,
    @SerializedName("cf") private val _currentFrame: Int? = null,
    @SerializedName("pat") private val _pointsOnTable: Int? = null,

    /**
     * Result of the match.
     */
    @SerializedName("ms") val matchScore: HomeAwayDto? = null,

    /**
     * Result of the current frame.
     */
    @SerializedName("fs") val frameScore: HomeAwayDto? = null,

    @SerializedName("la") val lastAction: String? = null,

    @SerializedName("sra") override val isServerAwayTeam: Boolean? = null,
    @SerializedName("srh") override val isServerHomeTeam: Boolean? = null
) : BaseEvrDto(), TeamServingInfo {

    /**
     * The length of the match in frames, or 0 when not sent.
     */
    val bestOfFrames: Int
        get() = _bestOfFrames ?: 0

    /**
     * The points won by potting balls in a single turn
     */
    val currentBreak: Int
        get() = _currentBreak ?: 0

    /**
     * The current frame number
     */
    val currentFrame: Int
        get() = _currentFrame ?: 0

    /**
     * The potential points to be won during a frame
     */
    val pointsOnTable: Int
        get() = _pointsOnTable ?: 0
}
