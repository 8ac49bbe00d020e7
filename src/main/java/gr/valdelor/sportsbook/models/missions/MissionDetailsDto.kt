/*
 * Holds the optional mission read from the JSON key "m" and turns it into a MissionModel.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionDetailsDto(
    @SerializedName("m")
    val mission: NewMissionDto?
) {
    
    fun getMissionModel(): MissionModel {
        // When no mission is present, a default MissionModel is returned instead of null.
        return mission?.let { MissionModel.parseMissionDto(it) } ?: MissionModel()
    }
}
