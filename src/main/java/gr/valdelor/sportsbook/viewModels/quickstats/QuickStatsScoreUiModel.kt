/*
 * Immutable display model for one quick stat row: optional icon and title resources, home and away
 * strings, and boolean display flags. Every field has a default, and the icon starts as the red
 * card drawable.
 */
package gr.valdelor.sportsbook.viewModels.quickstats

import com.betano.sportsbook.R

data class QuickStatsScoreUiModel(
    val statIcon: Int? = R.drawable.ic_red_card_svg,
    val title: Int? = null,
    val home: String? = null,
    val away: String? = null,
    val useGrayColor: Boolean = false,
    val circleBadge: Boolean = false,
    val homeInBonus: Boolean = false,
    val awayInBonus: Boolean = false,
    val group: String? = null,
    val canNotAddTeamNames: Boolean = false,
)
