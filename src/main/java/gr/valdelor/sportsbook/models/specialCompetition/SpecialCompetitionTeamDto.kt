/*
 * Describes one team read by Gson, mapping JSON "id", "flag", "name" and "active" onto teamId,
 * imageName, teamName and isActive. Missing strings become empty, so an absent value and an empty
 * one look the same.
 */
package gr.valdelor.sportsbook.models.specialCompetition

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionTeamDto(
    @SerializedName("id")
    private val _teamId: String?,
    @SerializedName("flag")
    private val _imageName: String?,
    @SerializedName("name")
    private val _teamName: String?,
    @SerializedName("active")
    private val _isActive: Boolean?,
) {
    val teamId: String
        get() = _teamId ?: ""

    val imageName: String
        get() = _imageName ?: ""

    val teamName: String
        get() = _teamName ?: ""

    /**
     * When the JSON leaves out active, the team reads as inactive.
     */
    val isActive: Boolean
        get() = _isActive ?: false
}
