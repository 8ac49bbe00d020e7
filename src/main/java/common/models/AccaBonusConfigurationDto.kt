/*
 * Holds an acca bonus configuration that Gson fills from the JSON keys named in the annotations.
 * Every constructor field is private and nullable, so a key sent as JSON null can be stored. Each
 * public getter either swaps null for the constructor's default or passes null through unchanged.
 * Two getters also build and cache sets from the league and market type lists for membership
 * checks.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AccaBonusConfigurationDto(
    @SerializedName(value = "minOdds")
    private val _minOdds: Double? = 0.0,
    @SerializedName(value = "minPayout")
    private val _minPayout: Double? = 0.0,
    @SerializedName(value = "maxPayout")
    private val _maxPayout: Double? = 0.0,
    @SerializedName(value = "minSelections")
    private val _minSelections: Int? = 2,
    @SerializedName(value = "maxSelections")
    private val _maxSelections: Int? = Int.MAX_VALUE,
    @SerializedName(value = "leagues")
    private val _leagues: List<Int>? = emptyList(),
    @SerializedName(value = "leaguesV2")
    private val _leaguesV2: AccaBonusLeaguesDto? = null,
    @SerializedName(value = "zones")
    private val _zones: List<Int>? = null,
    @SerializedName(value = "marketTypes")
    private val _marketTypes: List<Int>? = emptyList(),
    @SerializedName(value = "percentagesPerSport")
    private val _percentagesPerSport: List<AccaBonusPercentageSportConfigDto>? = emptyList(),
    @SerializedName(value = "defaultPercentages")
    private val _defaultPercentages: List<AccaBonusPercentageConfigDto>? = emptyList(),
    @SerializedName(value = "betTypesWithMaxPercentage")
    private val _betTypesWithMaxPercentage: List<String>? = emptyList(),
    @SerializedName(value = "articleUrl")
    private val _articleUrl: String? = "",
    @SerializedName(value = "articleUrlVirtuals")
    private val _articleUrlVirtuals: String? = "",
    @SerializedName(value = "eventStatus")
    private val _eventStatus: Int? = null,
    @SerializedName(value = "allowedTokensForOffer")
    private val _allowedTokensForOffer: List<Int>? = emptyList(),
    @SerializedName(value = "isFlexibleEligibilityEnabled")
    private val _isFlexibleEligibilityEnabled: Boolean? = false,
    @SerializedName(value = "accaFlexibilityStartDate")
    private val _accaFlexibilityStartDate: Long? = null,
    @SerializedName(value = "promoteFromFirstSelectionEnabled")
    private val _promoteFromFirstSelectionEnabled: Boolean? = null,
    @SerializedName(value = "rewardType")
    private val _rewardType: Int? = null,
) {
    val minOdds: Double
        get() = this._minOdds ?: 0.0

    val minPayout: Double
        get() = this._minPayout ?: 0.0

    val maxPayout: Double
        get() = this._maxPayout ?: 0.0

    val minSelections: Int
        get() = this._minSelections ?: 2

    // Null falls back to Int.MAX_VALUE, which no Int count can exceed, so in that case this bound
    // never limits.
    val maxSelections: Int
        get() = this._maxSelections ?: Int.MAX_VALUE

    val leagues: List<Int>
        get() = this._leagues ?: emptyList()

    // This is a body property, so the data class equals, hashCode and copy leave it out. A copy
    // starts with no cache and builds its own.
    private var _leaguesSet: Set<Int>? = null
    // Built on first read from leagues and reused after that, with duplicates collapsed: leagues
    // [3, 3, 7] gives {3, 7}. _leagues is a val, so the cached set cannot drift from it.
    val leaguesSet: Set<Int>
        get() {
            if (_leaguesSet == null)
                _leaguesSet = leagues.toSet()
            return _leaguesSet ?: emptySet()
        }

    // Returned as is with no empty fallback, unlike the list getters, so callers must handle null.
    val leaguesV2: AccaBonusLeaguesDto?
        get() = this._leaguesV2

    val zones: List<Int>?
        get() = this._zones

    val marketTypes: List<Int>
        get() = this._marketTypes ?: emptyList()

    private var _marketTypesSet: Set<Int>? = null
    // Uses the same one-time caching as leaguesSet, drawn from marketTypes; a null or empty list
    // gives an empty set.
    val marketTypesSet: Set<Int>
        get() {
            if (_marketTypesSet == null)
                _marketTypesSet = marketTypes.toSet()
            return _marketTypesSet ?: emptySet()
        }

    val percentagesPerSport: List<AccaBonusPercentageSportConfigDto>
        get() = this._percentagesPerSport ?: emptyList()

    val defaultPercentages: List<AccaBonusPercentageConfigDto>
        get() = this._defaultPercentages ?: emptyList()

    val betTypesWithMaxPercentage: List<String>
        get() = this._betTypesWithMaxPercentage ?: emptyList()

    val articleUrl: String
        get() = this._articleUrl ?: ""

    val articleUrlVirtuals: String
        get() = this._articleUrlVirtuals ?: ""

    val eventStatus: Int?
        get() = this._eventStatus

    val allowedTokensForOffer: List<Int>
        get() = this._allowedTokensForOffer ?: emptyList()

    val isFlexibleEligibilityEnabled: Boolean
        get() = this._isFlexibleEligibilityEnabled ?: false

    val accaFlexibilityStartDate: Long?
        get() = this._accaFlexibilityStartDate

    // The constructor default is null rather than false, but this getter reports false for both a
    // missing and a null value.
    val promoteFromFirstSelectionEnabled: Boolean
        get() = _promoteFromFirstSelectionEnabled ?: false

    val rewardType: Int?
        get() = this._rewardType
}
