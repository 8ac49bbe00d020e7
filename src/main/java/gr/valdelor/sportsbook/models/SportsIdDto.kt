/*
 * Maps one sport's JSON entry from single-letter keys onto readable properties: i to the sport id,
 * t to top leagues, g to region groups and a to additional sports. Every field stays null when its
 * key is missing.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LeagueDto
import com.selrinix.sportsbook.network.model.NextHoursDto
import com.selrinix.sportsbook.network.model.SportsSegmentDto

import java.util.ArrayList

data class SportsIdDto(
    @SerializedName("i") val sportId: String? = null,

    @SerializedName("t") val topLeagues: ArrayList<LeagueDto>? = null,

    @SerializedName("g") val regionGroups: ArrayList<RegionGroupDto>? = null,

    @SerializedName("a") val additionalSports: ArrayList<AdditionalSportDto>? = null,

    @SerializedName("nextHours") val nextHours: ArrayList<NextHoursDto>? = null,

    @SerializedName("segments") val segments: ArrayList<SportsSegmentDto>? = null
)
