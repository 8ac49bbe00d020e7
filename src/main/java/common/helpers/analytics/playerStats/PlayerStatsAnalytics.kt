/*
 * Builds player-stats analytics events. build copies the name and string properties onto a new
 * event, and participantClick picks the category and action text from the participant type before
 * delegating to build.
 */
package common.helpers.analytics.playerStats

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.enums.ParticipantType

class PlayerStatsAnalytics : AnalyticsEvent() {

    companion object {
        fun build(
            eventName: String,
            eventCategory: String,
            eventAction: String,
            eventLabel: String?,
            selectedTab: String?,
            blockHeader: String?,
            optinSource: String?,
            matchType: String?,
            sportType: String?,
            pageType: String?,
            leagueId: String? = null
        ): PlayerStatsAnalytics {
            // The event is filled in place and then returned.
            return PlayerStatsAnalytics().also { playerStats ->

                playerStats.eventName = eventName

                // Category and action are always written. Null optional arguments are skipped
                // rather than stored, so absent fields are missing from the properties instead of
                // being empty.
                playerStats.properties.run {
                    putString("event_category", eventCategory)
                    eventLabel?.let { putString("event_label", it) }
                    putString("event_action", eventAction)
                    // From here the keys switch to camelCase, and changing any key string changes
                    // what the event reports.
                    selectedTab?.let { putString("selectedTab", it) }
                    sportType?.let { putString("sportType", it) }
                    pageType?.let { putString("pageType", it) }
                    blockHeader?.let { putString("blockHeader", it) }
                    optinSource?.let { putString("optinSource", it) }
                    matchType?.let { putString("matchType", it) }
                    leagueId?.let { putString("leagueId", it) }
                }
            }
        }

        fun participantClick(
            eventLabel: String?,
            sportType: String?,
            pageType: String?,
            blockHeader: String?,
            optinSource: String?,
            matchType: String?,
            selectedTab: String?,
            participantType: ParticipantType,
            leagueId: String?
        ): PlayerStatsAnalytics {
            // PLAYER gives "PlayersClicks" and "Player Click", and every other participant type
            // falls through to the team strings.
            val category = when (participantType) {
                ParticipantType.PLAYER -> "PlayersClicks"
                else -> "TeamsClicks"
            }
            val action = when (participantType) {
                ParticipantType.PLAYER -> "Player Click"
                else -> "Team Click"
            }
            // The category string doubles as the event name, so a player click is named
            // "PlayersClicks".
            return build(
                eventName = category,
                eventCategory = category,
                eventAction = action,
                eventLabel = eventLabel,
                selectedTab = selectedTab,
                blockHeader = blockHeader,
                optinSource = optinSource,
                matchType = matchType,
                sportType = sportType,
                pageType = pageType,
                leagueId = leagueId,
            )
        }
    }
}
