/*
 * League entry in a sport's top list. It adds a name and a region to the LeagueDto base and maps
 * every null to an empty string.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.LeagueDto

/**
 * The generated equals and hashCode compare only name and region, not the fields inherited from
 * LeagueDto.
 */
data class HubLeagueDto(
    @SerializedName("ln")
    private val _name: String? = "",
    @SerializedName("rn")
    private val _region: String? = ""
) : LeagueDto() {

    /**
     * Taken from the base class league name, not from the ln key.
     */
    val description
        get() = super.getLeagueName() ?: ""

    val id
        get() = super.getLeagueId() ?: ""

    val name
        get() = _name ?: ""

    val region
        get() = _region ?: ""
}
