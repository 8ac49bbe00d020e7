/*
 * Holds one leg of a betting history entry, read from JSON through Gson's SerializedName keys.
 * Each JSON value lands in a private nullable backing property. A matching public read-only getter
 * replaces null with a fixed default (empty string, empty list, zero or false), so callers get
 * non-null values. The only exceptions are liveData and enhancedOddsDetails, which stay nullable.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betting_common.network.model.BetEnhancedOddsDetailsDto
import com.selrinix.sportsbook.betting_common.network.model.BetParticipantDto
import java.util.Locale

/**
 * _liveData has no default and is public, so every constructor call must pass it, while the other
 * parameters can be left out.
 */
data class HistoryLegItemDto(
    @SerializedName("comboLegType") private var _comboLegType: Int = 0,
    @SerializedName("odds") private var _odds: Double = 0.0,
    @SerializedName("eventId") private var _eventId: String? = "",
    @SerializedName("eventName") private var _eventName: String? = "",
    @SerializedName("startTime") private var _startTime: Long? = 0L,
    @SerializedName("virtual") private var _virtual: Boolean? = false,
    @SerializedName("sportId") private var _sportId: String? = "",
    @SerializedName("settled") private var _settled: Boolean? = false,
    @SerializedName("result") private var _result: String? = "",
    @SerializedName("liveData") var _liveData: LiveDataDto?,
    @SerializedName("selections") private var _selections: List<HistorySelectionDto>? = emptyList(),
    @SerializedName("reversed") private var _reversed: Boolean? = false,
    @SerializedName("live") private var _live: Boolean? = false,
    @SerializedName("finalScoreResult") private var _finalScoreResult: String? = "",
    @SerializedName("betRadarId") private var _betRadarId: Int? = 0,
    @SerializedName("ardSportId") private var _ardSportId: Int? = 0,
    @SerializedName("leagueId") private var _leagueId: Int? = 0,
    @SerializedName("zoneId") private var _zoneId: Int? = 0,
    @SerializedName("isAvailableForVoidNotStartingPlayers") private val _isAvailableForVoidNotStartingPlayers: Boolean? = false,
    @SerializedName("reasoning") private val _reasoning: List<ReasoningDto>? = emptyList(),
    @SerializedName("isEnded") private val _isEnded: Boolean? = false,
    @SerializedName("outrightInfo") private val _outrightInfo: String? = "",
    @SerializedName("eventIsOutright") private val _isOutright: Boolean? = false,
    @SerializedName("participants") private val _participants: List<BetParticipantDto>? = null,
    @SerializedName("enhancedOddsDetails") private val _enhancedOddsDetails: BetEnhancedOddsDetailsDto? = null,
    private val _isResulted: Boolean? = false
) {
    // comboLegType and odds are declared non-nullable, so their getters pass the stored value
    // through without a fallback.
    val comboLegType: Int get() = _comboLegType
    val odds: Double get() = _odds
    val eventId: String get() = _eventId.orEmpty()
    val eventName: String get() = _eventName.orEmpty()
    val startTime: Long get() = _startTime ?: 0L
    val virtual: Boolean get() = _virtual ?: false
    val sportId: String get() = _sportId.orEmpty()
    val settled: Boolean get() = _settled ?: false
    // Lowercases with the device's default locale and turns null into empty, so "WON" reads as
    // "won" and a null result reads as "".
    val result: String get() = _result?.lowercase(Locale.getDefault()).orEmpty()
    // Left nullable so callers can tell missing live data apart from live data that is present.
    val liveData: LiveDataDto? get() = _liveData
    val selections: List<HistorySelectionDto> get() = _selections ?: emptyList()
    val reversed: Boolean get() = _reversed ?: false
    val live: Boolean get() = _live ?: false
    val finalScoreResult: String get() = _finalScoreResult.orEmpty()
    val betRadarId: Int get() = _betRadarId ?: 0
    val ardSportId: Int get() = _ardSportId ?: 0
    val leagueId: Int get() = _leagueId ?: 0
    val zoneId: Int get() = _zoneId ?: 0
    // Exposes the JSON key isAvailableForVoidNotStartingPlayers under the name
    // isEligibleForVoidNotStartingPlayers.
    val isEligibleForVoidNotStartingPlayers: Boolean get() = _isAvailableForVoidNotStartingPlayers ?: false
    // Exposes the JSON key reasoning as settlementReasons, and gives an empty list when it is
    // absent.
    val settlementReasons: List<ReasoningDto> get() = _reasoning ?: emptyList()
    val isEnded: Boolean get() = _isEnded ?: false
    val outrightInfo: String get() = _outrightInfo.orEmpty()
    val isOutright: Boolean get() = _isOutright ?: false
    val participants: List<BetParticipantDto> get() = _participants ?: emptyList()
    val enhancedOddsDetails: BetEnhancedOddsDetailsDto? get() = _enhancedOddsDetails
    // Unlike the other backing properties, _isResulted has no SerializedName annotation.
    val isResulted: Boolean get() = _isResulted ?: false
}
