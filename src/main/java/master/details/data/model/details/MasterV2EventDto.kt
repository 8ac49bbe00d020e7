package master.details.data.model.details

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped event with its home and away teams and its questions; every field is nullable with a
 * null default, so any key missing from the JSON leaves null, and callers must check each value,
 * questions included.
 */
data class MasterV2EventDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("sportId") val sportId: Int? = null,
    @SerializedName("leagueId") val leagueId: Int? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("homeTeamName") val homeTeamName: String? = null,
    @SerializedName("awayTeamName") val awayTeamName: String? = null,
    @SerializedName("homeTeamId") val homeTeamId: Int? = null,
    @SerializedName("awayTeamId") val awayTeamId: Int? = null,
    @SerializedName("questions") val questions: List<MasterV2QuestionDto>? = null,
)
