package master.details.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped match score; a side stays null when its key is absent.
 */
data class ScorePayloadDto(
    @SerializedName("homeTeamScore") val homeTeamScore: Int? = null,
    @SerializedName("awayTeamScore") val awayTeamScore: Int? = null,
)
