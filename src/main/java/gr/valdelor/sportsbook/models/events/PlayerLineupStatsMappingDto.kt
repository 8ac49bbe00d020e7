/*
 * Gson model holding two nullable lists of stat groups, one read from playerStatGroups and one
 * from gkStatGroups.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class PlayerLineupStatsMappingDto(
    @SerializedName("playerStatGroups")
    val playerStatGroups: List<PlayerLineupStatsMappingGroupDto>? = null,
    @SerializedName("gkStatGroups")
    val gkStatGroups: List<PlayerLineupStatsMappingGroupDto>? = null
)
