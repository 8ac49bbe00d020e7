/*
 * Holds one market table layout parsed by Gson from the JSON keys named in the SerializedName
 * annotations. Each wire field is a private nullable property, and a matching public getter
 * replaces null with a fallback, so callers never receive null. Because every constructor
 * parameter has a default, Kotlin gives Gson a no-arg constructor, and missing keys keep those
 * defaults. An explicit JSON null still lands as null, which the getters then cover.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.MarketRowsTitleCompetitionDto
import com.selrinix.sportsbook.network.model.TableLayoutTriggerOfferDto

data class TableLayoutDto(
    @SerializedName("layoutType")
    private val _layoutType: Int? = 0,
    @SerializedName("variation")
    private val _variation: Int? = INVALID_VARIATION,
    @SerializedName("layoutCategory")
    private val _layoutCategory: Int? = 0,
    @SerializedName("hasHandicap")
    private val _hasHandicap: Boolean? = false,
    @SerializedName("title")
    private val _mainTitle: String? = "",
    @SerializedName("id")
    private val _id: String? = "",
    @SerializedName("columnTitles")
    private val _columnTitles: List<MarketColumn>? = emptyList(),
    @SerializedName("expanded")
    private val _expanded: Boolean? = false,
    @SerializedName("visibleRowCount")
    private val _visibleRowCount: Int? = -1,
    @SerializedName("groups")
    private val _marketGroups: List<MarketGroup>? = emptyList(),
    @SerializedName("rows")
    private val rows: List<MarketRow>? = emptyList(),
    @SerializedName("statHeaders")
    private val _statHeaders: List<MarketRowsTitleCompetitionDto>? = null,
    @SerializedName("displayStatsIcon")
    private val _displayStatsIcon: Boolean? = false,
    @SerializedName("subtitle")
    private val _subtitle: String? = null,
    @SerializedName("groupName")
    private val _groupName: String? = null,
    @SerializedName("mce")
    private val _mce: Boolean? = null,
    @SerializedName("headerNote")
    private val _headerNote: String? = "",
    @SerializedName("triggerOffer")
    private val _triggerOffer: TableLayoutTriggerOfferDto? = null,
) {
    val layoutType: Int get() = _layoutType ?: 0
    // A missing or null variation reads as INVALID_VARIATION (-1), which keeps it apart from the 0
    // fallback used by layoutType and layoutCategory.
    val variation: Int get() = _variation ?: INVALID_VARIATION
    val layoutCategory: Int get() = _layoutCategory ?: 0
    val hasHandicap: Boolean get() = _hasHandicap ?: false
    val mainTitle: String get() = _mainTitle ?: ""
    val id: String get() = _id ?: ""
    val columnTitles: List<MarketColumn> get() = _columnTitles ?: emptyList()
    val expanded: Boolean get() = _expanded ?: false
    val visibleRowCount: Int get() = _visibleRowCount ?: -1
    val marketGroups: List<MarketGroup> get() = _marketGroups ?: emptyList()
    val marketRows: List<MarketRow> get() = rows ?: emptyList()
    // statHeaders and subtitle default to null in the constructor, yet their getters still return
    // an empty list and an empty string.
    val statHeaders: List<MarketRowsTitleCompetitionDto> get() = _statHeaders ?: emptyList()
    val displayStatsIcon: Boolean get() = _displayStatsIcon ?: false
    val subtitle: String get() = _subtitle ?: ""
    val groupName: String get() = _groupName ?: ""
    val isMatchComboExcluded: Boolean get() = _mce ?: false
    val headerNote: String get() = _headerNote ?: ""
    // Without an offer, each read builds a new default TableLayoutTriggerOfferDto rather than
    // caching one.
    val triggerOffer: TableLayoutTriggerOfferDto
        get() = _triggerOffer
            ?: TableLayoutTriggerOfferDto()

    companion object {
        // Sentinel for an unset variation.
        const val INVALID_VARIATION = -1
    }
}
