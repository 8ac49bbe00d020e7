/*
 * Describes one bet builder recommendation as Gson deserializes it: its title and subtitles, its
 * sport, zone, league and event, each with its own display order, and the selection combination
 * behind it. Each JSON key maps to the property of the same name through SerializedName. Every
 * property has a default, so Kotlin also generates a no-argument constructor. Keys missing from
 * the payload then leave null, or zero for type, instead of failing.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.MatchComboSelectionDto

/**
 * eventStartTimeUtc stays a raw string and is never parsed here. matchComboSelection reuses the
 * shared MatchComboSelectionDto model, so this class only carries the combination and never builds
 * it. subtitles and participants are nullable lists, so callers must handle both null and empty.
 */
data class BetBuilderRecommendation(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitles")
    val subtitles: List<BetBuilderSubtitleDto>? = null,
    @SerializedName("sportId")
    val sportId: Long? = null,
    @SerializedName("sportName")
    val sportName: String? = null,
    @SerializedName("sportCode")
    val sportCode: String? = null,
    @SerializedName("sportDisplayOrder")
    val sportDisplayOrder: Int? = null,
    @SerializedName("zoneId")
    val zoneId: Long? = null,
    @SerializedName("zoneName")
    val zoneName: String? = null,
    @SerializedName("zoneDisplayOrder")
    val zoneDisplayOrder: Int? = null,
    @SerializedName("leagueId")
    val leagueId: Long? = null,
    @SerializedName("leagueName")
    val leagueName: String? = null,
    @SerializedName("leagueGroupingNavigationGroupName")
    val leagueGroupingNavigationGroupName: String? = null,
    @SerializedName("leagueDisplayOrder")
    val leagueDisplayOrder: Int? = null,
    @SerializedName("eventId")
    val eventId: String? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("eventUrl")
    val eventUrl: String? = null,
    @SerializedName("eventStartTimeUtc")
    val eventStartTimeUtc: String? = null,
    @SerializedName("eventDisplayOrder")
    val eventDisplayOrder: Int? = null,
    @SerializedName("reversed")
    val reversed: Boolean? = null,
    @SerializedName("matchComboSelection")
    val matchComboSelection: MatchComboSelectionDto? = null,
    @SerializedName("participants")
    val participants: List<BetBuilderParticipantDto>? = null
)
