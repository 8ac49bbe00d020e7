/*
 * Holds one bet selection from history as Gson parses it from JSON, with each JSON key mapped to a
 * private nullable backing field. Public read-only properties expose those fields and replace null
 * with an empty string, false, -1, an empty list or a new SettledOfferDto, so callers need no null
 * checks. The statistic, handicap, player, team and virtuals-combo values stay nullable, and null
 * there means the key was missing or null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.PlayerSubstitutionDto
import com.selrinix.sportsbook.network.model.SettledOfferDto
import com.selrinix.sportsbook.network.model.VirtualsComboDto
import java.util.Locale

/**
 * The defaults cover keys that are absent, but Gson still writes an explicit JSON null into the
 * field, so every getter applies the fallback again.
 */
data class HistorySelectionDto(
    @SerializedName("id") private var _id: String? = "",
    @SerializedName("description") private var _description: String? = "",
    @SerializedName("odds") private var _odds: Double = 0.0,
    @SerializedName("result") private var _result: String? = "",
    @SerializedName("finalResult") private var _finalResult: String? = "",
    @SerializedName("marketId") private var _marketId: String? = "",
    @SerializedName("market") private var _market: String? = "",
    @SerializedName("marketTypeId") private var _marketTypeId: Int? = -1,
    @SerializedName("live") private var _live: Boolean? = false,
    @SerializedName("offerTypes") private val _offerTypes: List<Int>? = listOf(),
    @SerializedName("settlementOffer") private val _settlementOffer: SettledOfferDto? = SettledOfferDto(),
    @SerializedName("reasoning") private val _reasoning: List<ReasoningDto>? = listOf(),
    @SerializedName("isInPlay") private val _inPlay: Boolean? = false,

    @SerializedName("playerSubstitutions") private val _playerSubstitutions: List<PlayerSubstitutionDto>? = listOf(),
    @SerializedName("hasExtraTime") private val _hasExtraTime: Boolean? = false,
    @SerializedName("statisticCounterId") private val _statisticCounterId: Long? = null,
    @SerializedName("statisticGroupId") private val _statisticGroupId: Int? = null,
    @SerializedName("handicap") private val _handicap: Double? = null,
    @SerializedName("selectionSpecifier") private val _selectionSpecifier: Int? = null,
    @SerializedName("playerId") private val _playerId: Long? = null,
    @SerializedName("teamId") private val _teamId: Long? = null,

    // Virtuals-combo specific metadata
    @SerializedName("virtualsCombo") private val _virtualsCombo: VirtualsComboDto? = null
) {
    val id: String
        get() = _id ?: ""
    val description: String
        get() = _description ?: ""
    // Lowercases with the device locale, so a stored "Won" reads as "won"; compare it against
    // lowercase values.
    val result: String
        get() = _result?.lowercase(Locale.getDefault()) ?: ""
    val market: String
        get() = _market ?: ""
    val marketId: String
        get() = _marketId ?: ""
    // -1 marks an unknown market type, whether the key is missing or null.
    val marketTypeId: Int
        get() = _marketTypeId ?: -1
    // Returned as is, with no fallback; a missing key leaves 0.0.
    val odds: Double
        get() = _odds
    val live: Boolean
        get() = _live ?: false
    val offerTypes: List<Int>
        get() = _offerTypes ?: listOf()
    // When the field is null, each read builds a new empty SettledOfferDto rather than sharing one
    // instance.
    val settlementOffer: SettledOfferDto
        get() = _settlementOffer ?: SettledOfferDto()
    val settlementReasons: List<ReasoningDto>
        get() = _reasoning ?: listOf()
    val isInPlay: Boolean
        get() = _inPlay ?: false

    val playerSubstitutions: List<PlayerSubstitutionDto>
        get() = _playerSubstitutions ?: listOf()
    val hasExtraTime: Boolean
        get() = _hasExtraTime ?: false
    val statisticCounterId: Long?
        get() = _statisticCounterId
    val statisticGroupId: Int?
        get() = _statisticGroupId
    val handicap: Double?
        get() = _handicap
    val selectionSpecifier: Int?
        get() = _selectionSpecifier
    val playerId: Long?
        get() = _playerId
    val teamId: Long?
        get() = _teamId

    val virtualsCombo: VirtualsComboDto?
        get() = _virtualsCombo
}
