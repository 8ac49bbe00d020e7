/*
 * Holds a league page payload that Gson maps from short JSON keys such as "t" and "b": tab lists,
 * selected leagues, league blocks, sports, next-hours entries and dropdown regions. Every property
 * has a default, so Kotlin also generates a no-argument constructor, and any key missing from the
 * JSON keeps its default.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.NextHoursDto
import com.selrinix.sportsbook.network.model.RegionDto
import com.selrinix.sportsbook.network.model.SelectedLeagueDto

/**
 * Lists are nullable and default to null rather than empty, so readers must null-check. The "lgf"
 * flag defaults to false.
 */
data class LeagueIdDto(
    @SerializedName("t")
    val marketTabs: ArrayList<MarketTabDto>? = null,
    @SerializedName("pt")
    val parentMarketTabs: ArrayList<ParentMarketTabDto>? = null,
    @SerializedName("selectedLeagues")
    val selectedLeagues: ArrayList<SelectedLeagueDto>? = null,
    @SerializedName("b")
    val leagueBlocks: ArrayList<LeagueBlockDto>? = null,
    @SerializedName("s")
    val availableSport: SportDto? = null,
    @SerializedName("as")
    val availableSports: ArrayList<SportDto>? = null,
    @SerializedName("nextHours")
    val nextHours: ArrayList<NextHoursDto>? = null,
    @SerializedName("dropdown")
    val dropdownLeagues: ArrayList<RegionDto>? = null,
    @SerializedName("lgf")
    val leagueGroupingFeature: Boolean = false, // league grouping feature
)
