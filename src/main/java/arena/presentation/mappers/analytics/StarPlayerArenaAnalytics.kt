/*
 * Turns battle screen intents into Star Player Arena analytics events through the shared
 * trackEvent extension. Labels come from player names looked up in the current UI state. Any
 * intent not handled here returns null, so nothing is tracked. When the state is null or the
 * lookup fails, the label is null and trackEvent leaves it off.
 */
package arena.presentation.mappers.analytics

import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenUiState
import common.helpers.analytics.AnalyticsTransformer
import common.helpers.analytics.EventTracker
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel

class StarPlayerArenaAnalytics :
    AnalyticsTransformer<BattleScreenIntent, BattleScreenUiState> {

    override fun transform(
        event: BattleScreenIntent,
        state: BattleScreenUiState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? = when (event) {

        is BattleScreenIntent.OnPlayerVoted ->
            builder.trackEvent("Pick Your Side",
                teamLabel(state, event.side))

        is BattleScreenIntent.OnHeadToHeadTabSelected ->
            trackTabClick(builder, findPlayerName(state?.markets?.headToHead?.filters, event.key))

        is BattleScreenIntent.OnPlayerFilterSelected ->
            trackTabClick(
                builder,
                findPlayerName(
                    state?.markets?.players?.firstOrNull { it.player.playerId == event.playerId }?.filters,
                    event.key,
                ),
            )

        is BattleScreenIntent.OnPlayerMarketsExpansionToggled ->
            builder.trackEvent("Expand/Collapse",
                state?.players?.firstOrNull { it.playerId == event.playerId }?.playerName)

        is BattleScreenIntent.OnChatSideSelected ->
            builder.trackEvent("Comments",
                teamLabel(state, event.side))

        // This branch and the two plain-object branches below compare by equality, so they match
        // only those singleton intents.
        BattleScreenIntent.OnViewAllCommentsClicked ->
            builder.trackEvent("Comments", "View All")

        is BattleScreenIntent.OnCommentLikeClicked ->
            builder.trackEvent("Comments", "Like")

        BattleScreenIntent.OnWriteCommentClicked ->
            builder.trackEvent("Comments", "Write Your Comment")

        // This event carries no label.
        BattleScreenIntent.OnSeeAllDuelsClicked ->
            builder.trackEvent("See All The Duels")

        else -> null
    }

    private companion object {
        /**
         * This adds a selectedTab parameter with the same value as the label, and only when a tab
         * name was found.
         */
        fun trackTabClick(builder: EventTracker.EventBuilder, selectedTab: String?): EventTracker.EventBuilder {
            builder.trackEvent("Tab Clicks", selectedTab)
            if (selectedTab != null) {
                builder.putParam("selectedTab", selectedTab)
            }
            return builder
        }

        /** "Team <player name>" for the player on the given side, if any. */
        fun teamLabel(state: BattleScreenUiState?, side: ArenaSide): String? {
            if (state == null) return null
            // HOME is the first player and AWAY the second. getOrNull gives null when fewer
            // players are loaded, and NONE never produces a label.
            val player = when (side) {
                ArenaSide.HOME -> state.players.getOrNull(0)
                ArenaSide.AWAY -> state.players.getOrNull(1)
                ArenaSide.NONE -> null
            }
            // A player named "Smith" gives "Team Smith".
            return player?.let { "Team " + it.playerName }
        }

        /**
         * Finds the chip whose id equals key and returns its name. Returns null when filters is
         * null, key matches no chip, or key is null and no chip id is null.
         */
        fun findPlayerName(filters: MainFiltersUiModel?, key: String?): String? =
            filters?.items?.firstOrNull { it.id == key }?.name
    }

}
