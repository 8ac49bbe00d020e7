/*
 * Holds one player-stats table section as read by Gson from JSON under the SerializedName keys,
 * with every stored field nullable. The public getters turn a missing value into a fixed fallback,
 * so callers always get non-null text, flags, lists and a row count.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MarketRowsTitleCompetitionDto

data class PlayerStatsTableLayout(
    @SerializedName("displayStatsIcon") private val _displayStatsIcon: Boolean? = false,
    @SerializedName("title") private val _mainTitle: String? = "",
    @SerializedName("marketNotes") private val marketNotes: String? = "",
    @SerializedName("subtitle") private val _subtitle: String? = null,
    @SerializedName("collapsed") private val _collapsed: Boolean? = false,
    @SerializedName("rows") internal val rows: List<PlayerStatsMarketRow>? = listOf(),
    @SerializedName("statHeaders") private val _statHeaders: List<MarketRowsTitleCompetitionDto>? = null,
    @SerializedName("visibleRowCount") private val _visibleRowCount: Int? = -1
) {
    val displayStatsIcon: Boolean
        get() = _displayStatsIcon ?: false

    val title: String
        get() = _mainTitle ?: ""

    val marketNote: String
        get() = marketNotes ?: ""

    val subtitle: String
        get() = _subtitle ?: ""

    val isCollapsed: Boolean
        get() = _collapsed ?: false

    fun getRows(): List<PlayerStatsMarketRow> = rows ?: listOf()

    val statHeaders: List<MarketRowsTitleCompetitionDto>
        get() {
            return _statHeaders ?: listOf()
        }

    /**
     * A missing count gives -1, which matches the constructor default.
     */
    val visibleRowCount: Int
        get() = _visibleRowCount ?: -1

    /**
     * True when at least one row has a non-empty selections list. Null or empty rows give false.
     */
    fun hasSelections() = getRows().any { it.selections.isNotEmpty() }
}
