/*
 * Carries mission progress mapped from JSON: percentage, target and current amount as Floats, a
 * format code and an optional list of BetDto. Equality compares the floats with Float.compareTo
 * and the list with its own equals. Hashing uses the same fields, so equal instances hash alike.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto

data class MissionProgressDto(
        @SerializedName("pp") val percentageProgress: Float,
        @SerializedName("mt") val missionTarget: Float,
        @SerializedName("mp") val missionProgress: Float,
        @SerializedName("mf") val missionFormat: Int,
        @SerializedName("bets") val missionProgressBets : List<BetDto>?
) {

    override fun toString(): String {
        return "MissionProgressDto(percentageProgress=$percentageProgress, missionTarget=$missionTarget," +
                " missionProgress=$missionProgress, missionFormat=$missionFormat, missionProgressBets=$missionProgressBets)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MissionProgressDto) return false

        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, which plain == would not.
        if (percentageProgress.compareTo(other.percentageProgress) != 0) return false
        if (missionTarget.compareTo(other.missionTarget) != 0) return false
        if (missionProgress.compareTo(other.missionProgress) != 0) return false
        if (missionFormat != other.missionFormat) return false
        if (missionProgressBets != other.missionProgressBets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentageProgress.hashCode()
        result = 31 * result + missionTarget.hashCode()
        result = 31 * result + missionProgress.hashCode()
        result = 31 * result + missionFormat.hashCode()
        // A null bet list adds 0 here, and equals treats two null lists as equal.
        result = 31 * result + (missionProgressBets?.hashCode() ?: 0)
        return result
    }
}
