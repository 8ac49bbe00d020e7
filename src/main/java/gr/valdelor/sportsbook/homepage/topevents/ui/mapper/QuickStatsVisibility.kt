/*
 * Decides whether the quick stats entry is shown for an event, with separate rules for pre-match
 * and live events.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.sportsbook.network.model.QuickStatsConfigDto
import com.selrinix.utils.primitives.hasLength

fun shouldShowQuickStats(
    isLive: Boolean,
    isOutright: Boolean,
    sportId: String,
    regionId: String,
    isPenaltyShootoutShown: Boolean,
    liveOverviewStatsUrl: String?,
    quickStatsConfig: QuickStatsConfigDto?
): Boolean {
    // Pre-match events depend only on the stats URL having length. The config is ignored.
    if (!isLive) return liveOverviewStatsUrl.hasLength()

    // A live event with no config, or with no enabled sports list, gets no quick stats.
    val enabledSports = quickStatsConfig?.enabledSports ?: return false
    val isSportEnabled = enabledSports.any { it.sportId == sportId }
    val isLeagueEnabled = quickStatsConfig.enabledLeaguesFroSport(sportId)
        ?.contains(regionId) == false

    // A live event also needs its sport listed, no penalty shootout on screen and must not be an
    // outright.
    return isSportEnabled && isLeagueEnabled && !isPenaltyShootoutShown && !isOutright
}
