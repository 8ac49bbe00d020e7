/*
 * Holds a bet-builder booster configuration that Gson fills from JSON using the SerializedName
 * keys. Most values are then exposed through getters that replace null with a fallback. The
 * backing fields are private and nullable, so absent or explicit-null JSON values can be stored
 * after parsing. Callers read the public properties, which are non-null except articleUrl and
 * eventStatus.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Parameter defaults apply only when Kotlin code calls the constructor and leaves arguments out.
 * JSON parsing can still leave a backing field null, which is why the getters below repeat the
 * same fallbacks.
 */
data class BetBuilderBoosterConfigDto(
    @SerializedName("campaignId")
    private val _campaignId: String? = "",
    @SerializedName("minOdds")
    private val _minOdds: Double? = 0.0,
    @SerializedName("minLegs")
    private val _minLegs: Int? = 0,
    @SerializedName("maxLegs")
    private val _maxLegs: Int? = 0,
    @SerializedName("articleUrl")
    private val _articleUrl: String?,
    @SerializedName("leagues")
    private val _leagues: List<Int>? = emptyList(),
    @SerializedName("excludeMarketTypes")
    private val _excludedMarketTypes: List<Int>? = emptyList(),
    @SerializedName("minBetOdds")
    private val _minBetOdds: Double? = 0.0,
    @SerializedName("minLegItems")
    private val _minLegItems: Int? = 0,
    @SerializedName("maxPayout")
    private val _maxPayout: Double? = 0.0,
    @SerializedName("winningPercentage")
    private val _winningsPercentage: Double? = 0.0,
    @SerializedName("onboardingEnabled")
    private val _onboardingEnabled: Boolean? = false,
    @SerializedName("events")
    private val _events: List<Long>? = emptyList(),
    @SerializedName("isInPlay")
    private val _isInPlay: Boolean = false,
    @SerializedName("betOfDayBadgeEnabled")
    private val _betOfDayBadgeEnabled: Boolean? = false,
    @SerializedName("betOfDayBetBuilderBadgeEnabled")
    private val _betOfDayBetBuilderBadgeEnabled: Boolean? = false,
    @SerializedName("eventCardBadgeEnabled")
    private val _eventCardBadgeEnabled: Boolean? = false,
    @SerializedName("eventDetailsBadgeEnabled")
    private val _eventDetailsBadgeEnabled: Boolean? = false,
    @SerializedName("heroCardsBadgeEnabled")
    private val _heroCardsBadgeEnabled: Boolean? = true,
    @SerializedName("eventStatus")
    private val _eventStatus: Int? = null,
    @SerializedName("allowedTokensForOffer")
    private val _allowedTokensForOffer: List<Int>? = emptyList(),
    @SerializedName("liveOverviewBadgeEnabled")
    private val _liveOverviewBadgeEnabled: Boolean? = false,
    @SerializedName("liveDetailsBadgeEnabled")
    private val _liveDetailsBadgeEnabled: Boolean? = false,
    @SerializedName("starPlayerCardBadgeEnabled")
    private val _starPlayerCardBadgeEnabled: Boolean? = false
) {
    // orEmpty turns a null list into an empty one, so callers can iterate without null checks. The
    // events, excludedMarketTypes and leagues getters work the same way.
    val allowedTokensForOffer
        get() = _allowedTokensForOffer.orEmpty()

    // Passed through unchanged, so a missing URL stays null and callers must handle it;
    // eventStatus behaves the same way.
    val articleUrl
        get() = _articleUrl

    val betOfDayBadgeEnabled
        get() = _betOfDayBadgeEnabled ?: false

    val betOfDayBetBuilderBadgeEnabled
        get() = _betOfDayBetBuilderBadgeEnabled ?: false

    val campaignId
        get() = _campaignId ?: ""

    val eventCardBadgeEnabled
        get() = _eventCardBadgeEnabled ?: false

    val eventDetailsBadgeEnabled
        get() = _eventDetailsBadgeEnabled ?: false

    val eventStatus
        get() = _eventStatus

    val events
        get() = _events.orEmpty()

    // Parsed from the JSON key excludeMarketTypes; the SerializedName key, not the property name,
    // decides what is read.
    val excludedMarketTypes
        get() = _excludedMarketTypes.orEmpty()

    // Unlike the other badge flags, a null here falls back to true, matching its constructor
    // default. The flag reads as enabled unless the JSON sends false.
    val heroCardsBadgeEnabled
        get() = _heroCardsBadgeEnabled ?: true

    val leagues
        get() = _leagues.orEmpty()

    val liveDetailsBadgeEnabled
        get() = _liveDetailsBadgeEnabled ?: false

    val liveOverviewBadgeEnabled
        get() = _liveOverviewBadgeEnabled ?: false

    // A missing value reads as 0, so callers cannot tell an absent limit from an explicit zero.
    // The same holds for the other numeric getters.
    val maxLegs
        get() = _maxLegs ?: 0

    val maxPayout
        get() = _maxPayout ?: 0.0

    val minBetOdds
        get() = _minBetOdds ?: 0.0

    val minLegItems
        get() = _minLegItems ?: 0

    val minLegs
        get() = _minLegs ?: 0

    val minOdds
        get() = _minOdds ?: 0.0

    val onboardingEnabled
        get() = _onboardingEnabled ?: false

    val starPlayerCardBadgeEnabled
        get() = _starPlayerCardBadgeEnabled ?: false

    // Parsed from the JSON key winningPercentage, which has no s after winning.
    val winningsPercentage
        get() = _winningsPercentage ?: 0.0
}
