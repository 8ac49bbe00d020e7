/*
 * Gson model for one player row of a stats table, which toMarketRow later turns into a MarketRow.
 * The raw fields are private and nullable, and the public getters expose non-null values, so the
 * mapping code never handles null.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MarketSelectionDto
import gr.valdelor.sportsbook.models.MarketRowsValueCompetitionDto

/**
 * Defaults apply only when a key is missing; a key sent as JSON null still stores null, which the
 * getters below turn into empty values.
 */
data class PlayerStatsMarketRow(
    @SerializedName("title")
    private val _rowTitle: String? = "",
    @SerializedName("subtitle")
    private val _rowSubtitle: String? = "",
    @SerializedName("stats")
    private val _stats: List<MarketRowsValueCompetitionDto>? = emptyList(),
    @SerializedName("rowId")
    private val _rowId: String? = "",
    @SerializedName("teamId")
    private val _teamId: String? = "",
    @SerializedName("statUrl")
    private val _statUrl: String? = "",
    @SerializedName("navigationUrl")
    private val _playerPageUrl: String? = "",
    @SerializedName("image")
    private val _imageId: String? = "",
    @SerializedName("number")
    private val _number: String? = "",
    @SerializedName("selections")
    private val _selections: List<MarketSelectionDto>? = emptyList()
) {
    val title: String
        get() = _rowTitle.orEmpty()

    val subtitle: String
        get() = _rowSubtitle.orEmpty()

    val stats: List<MarketRowsValueCompetitionDto>
        get() = _stats.orEmpty()

    /**
     * rowId falls back to an empty string, which toMarketRow then uses as both eventId and
     * fixtureId.
     */
    val rowId: String
        get() = _rowId.orEmpty()

    val teamId: String
        get() = _teamId.orEmpty()

    val statUrl: String
        get() = _statUrl.orEmpty()

    val playerPageUrl: String
        get() = _playerPageUrl.orEmpty()

    val imageId: String
        get() = _imageId.orEmpty()

    val number: String
        get() = _number.orEmpty()

    /**
     * An empty selections list becomes one default group in toGroupSelections.
     */
    val selections: List<MarketSelectionDto>
        get() = _selections.orEmpty()
}
