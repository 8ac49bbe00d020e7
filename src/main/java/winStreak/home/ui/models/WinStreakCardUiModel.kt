/*
 * Immutable display state for one win-streak campaign card, with defaults so an unset card can be
 * built.
 */
package winStreak.home.ui.models

import kotlin.ranges.LongRange
import master.home.ui.models.HomeRewardsList
import master.home.ui.models.MasterV2CardStatus

/**
 * An unset activePeriod is LongRange.EMPTY, so any contains check against it returns false.
 */
data class WinStreakCardUiModel(
    val campaignId: String = "",
    val title: String = "",
    val activePeriod: LongRange = LongRange.EMPTY,
    val backgroundImageUrl: String = "",
    val foregroundImageUrl: String = "",
    val rewards: HomeRewardsList = HomeRewardsList(),
    val status: MasterV2CardStatus = MasterV2CardStatus.AVAILABLE_NOT_PARTICIPATED,
    val campaignTypeLabel: String? = null,
    val stateLabel: String? = null,
)
