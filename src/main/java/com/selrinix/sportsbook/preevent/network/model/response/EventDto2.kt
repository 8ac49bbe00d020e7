/*
 * Maps one event object from JSON onto Kotlin properties, with each property bound to its wire key
 * through a Gson @SerializedName annotation rather than through its own name. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * build the instance through it and any key missing from the payload stays null. Properties can
 * therefore be renamed safely, but changing an annotation string changes which JSON key is read.
 * The nested list and object fields are deserialized by Gson into their own annotated types in the
 * same pass.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A data class, so equals, hashCode, copy and the componentN functions all cover every constructor
 * property in declaration order. Nested lists compare element by element through their own equals.
 * Reordering parameters shifts the componentN numbering and breaks positional destructuring at
 * call sites. Every value is nullable, so readers must handle null both for "key absent" and for
 * an explicit JSON null. For example, {"i":"42","su":true,"pt":[]} yields eventId "42", suspended
 * true and participants as an empty list, while startTime, outcomes and all other properties stay
 * null. The custom toString below replaces the generated one.
 */
data class EventDto2(
    @SerializedName("tt")
    val startTime: Long? = null,

    @SerializedName("i")
    val eventId: String? = null,

    @SerializedName("si")
    val sportId: String? = null,

    @SerializedName("d")
    val description: String? = null,

    @SerializedName("sh")
    val shortName: String? = null,

    @SerializedName("a")
    val alertCount: Int? = null,

    @SerializedName("su")
    val suspended: Boolean? = null,

    @SerializedName("pt")
    val participants: List<ParticipantDto2>? = null,

    @SerializedName("br")
    val broadcastTime: Long? = null,

    @SerializedName("nt")
    val notes: String? = null,

    @SerializedName("ntl")
    val notificationLevel: NotesLinkDto2? = null,

    @SerializedName("tvch")
    val tvChannel: String? = null,

    @SerializedName("stm")
    val streamAvailable: Boolean? = null,

    @SerializedName("or")
    val outrightEnabled: Boolean? = null,

    @SerializedName("rd")
    val roundDescription: String? = null,

    @SerializedName("ri")
    val roundId: String? = null,

    @SerializedName("ld")
    val liveDescription: String? = null,

    @SerializedName("li")
    val liveId: String? = null,

    @SerializedName("l")
    val live: Boolean? = null,

    @SerializedName("opid")
    val opponentId: String? = null,

    @SerializedName("supportsOvertime")
    val supportsOvertime: Boolean? = null,

    @SerializedName("o")
    val outcomes: List<MarketDto2>? = null,

    @SerializedName("ep")
    val eventPreview: PromoDto2? = null,

    @SerializedName("wgl")
    val withGoalLines: Boolean? = null,

    @SerializedName("showLastStats")
    val showLastStats: Boolean? = null,

    @SerializedName("v")
    val videoAvailable: Boolean? = null,

    @SerializedName("mc")
    val matchCombo: Boolean? = null,

    @SerializedName("s")
    val summaryAvailable: Boolean? = null,

    @SerializedName("zr")
    val zoneRestricted: Boolean? = null,

    @SerializedName("ven")
    val venue: String? = null,

    @SerializedName("stats")
    val stats: List<ConfigStatsDto>? = null,

    @SerializedName("promoMarkets")
    val promoMarkets: List<PromotionMarketDto2>? = null,

    @SerializedName("reversed")
    val reversed: Boolean? = null,

    @SerializedName("lname")
    val leagueName: String? = null,

    @SerializedName("rfu")
    val referenceFeedUrl: String? = null,

    @SerializedName("betsForYouSportAsset")
    val betsForYouSportAsset: String? = null,

    @SerializedName("exclusiveStreamNote")
    val exclusiveStreamNote: String? = null,

    @SerializedName("statistics")
    val statistics: List<LiveEventStatisticDto2>? = null,

    @SerializedName("matchComboAllowedMarketTypes")
    val matchComboAllowedMarketTypes: List<Int>? = null,

    @SerializedName("showNotificationBellPulse")
    val showNotificationBellPulse: Boolean? = null,

    @SerializedName("cardImage")
    val cardImage: HotTabImageDto2? = null,

    @SerializedName("lineupsLayout")
    val lineupsLayout: LineupsLayoutDto2? = null,

    @SerializedName("competitionType")
    val competitionType : Int? = null,

    @SerializedName("sixPackLayout")
    val sixPackLayout: SixpackLayoutDto? = null,

    @SerializedName("sixPackBlocks")
    val sixPackBlocks: List<SixpackLayoutDto>? = null,
    @SerializedName("hasLineupsAvailability")
    val hasLineupsAvailability: Boolean? = null,

    @SerializedName("hasOptaStats")
    val hasOptaStats: Boolean? = null,

    @SerializedName("isCelebratoryEvent")
    val isCelebratoryEvent: Boolean? = null,

    @SerializedName("preEventVisualizations")
    val preEventVisualizations: PreEventVisualizationsDto? = null,
) {
    // Labels the values with their short keys rather than the property names
    override fun toString(): String =
        "EventDto(tt=$startTime, i=$eventId, si=$sportId, d=$description, sh=$shortName, a=$alertCount, su=$suspended, pt=$participants, br=$broadcastTime, nt=$notes, ntl=$notificationLevel, tvch=$tvChannel, stm=$streamAvailable, or=$outrightEnabled, rd=$roundDescription, ri=$roundId, ld=$liveDescription, li=$liveId, l=$live, opid=$opponentId, supportsOvertime=$supportsOvertime, o=$outcomes, ep=$eventPreview, wgl=$withGoalLines, showLastStats=$showLastStats, v=$videoAvailable, mc=$matchCombo, s=$summaryAvailable, zr=$zoneRestricted, ven=$venue, stats=$stats, promoMarkets=$promoMarkets, reversed=$reversed, lname=$leagueName, rfu=$referenceFeedUrl, betsForYouSportAsset=$betsForYouSportAsset, exclusiveStreamNote=$exclusiveStreamNote, statistics=$statistics, matchComboAllowedMarketTypes=$matchComboAllowedMarketTypes, showNotificationBellPulse=$showNotificationBellPulse, cardImage=$cardImage, lineupsLayout=$lineupsLayout, competitionType=$competitionType, sixPackLayout=$sixPackLayout, sixPackBlocks=$sixPackBlocks, showLineupsIcon=$hasLineupsAvailability, hasOptaStats=$hasOptaStats, isCelebratoryEvent=$isCelebratoryEvent, preEventVisualizations=$preEventVisualizations)"
}
