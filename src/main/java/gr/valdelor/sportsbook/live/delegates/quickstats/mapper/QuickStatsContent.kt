/*
 * Result shared by every sport mapper; each field has a default, so a mapper sets only what its
 * sport supplies.
 */
package gr.valdelor.sportsbook.live.delegates.quickstats.mapper

import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsItem
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsScoreUiModel

internal data class QuickStatsContent(
        val stats: List<QuickStatsScoreUiModel> = emptyList(),
        val ballPossession: QuickStatsItem? = null,
        val periodDescription: String? = null)
