package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto

import gr.valdelor.sportsbook.models.FilterTutorialDto
import gr.valdelor.sportsbook.models.danae.EventStatistics
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.eventFilters.MarketRules
import gr.valdelor.sportsbook.models.eventFilters.StatisticsContainer
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterDto

/**
 * Gson response model for a Bet Builder Plus event. Every field is nullable with a null default,
 * so any key missing from the JSON stays null rather than failing the parse. The Kotlin names
 * differ from the JSON keys in several places (marketIds, tableLayoutRules,
 * marketsOrderingPerSport, melveNo), so renaming a property is safe but changing a
 * SerializedName value breaks the mapping.
 */
data class BetBuilderPlusEventDto(
    @SerializedName("statisticsLayout")
    val statisticsLayout: StatisticsContainer? = null,
    @SerializedName("statistics")
    val statistics: EventStatistics? = null,
    @SerializedName("marketsTableLayoutRules")
    val tableLayoutRules: MarketRules? = null,
    @SerializedName("tabFilters")
    val tabFilters: SubTabFilterDto? = null,
    @SerializedName("marketIdList")
    val marketIds: List<String>? = null,
    @SerializedName("markets")
    val markets: Map<String, Market>? = null,
    @SerializedName("selections")
    val selections: Map<String, DanaeSelectionDto>? = null,
    @SerializedName("roster")
    val roster: Roster? = null,
    @SerializedName("marketsOrdering")
    val marketsOrderingPerSport: Map<String, Long>? = null,
    @SerializedName("marketTutorials")
    val marketTutorials: Map<String, FilterTutorialDto>? = null,
    @SerializedName("lineupsPlayerSets")
    val lineupsPlayerSets: LineupsPlayerSetsDto? = null,
    @SerializedName("melveNoData")
    val melveNo: EventIdOffersDto? = null
)
