/*
 * Carries display data for one campaign card; all properties default, so a no-argument call yields
 * an empty activePeriod, no rewards and no labels.
 */
package master.home.ui.models

import kotlin.ranges.LongRange

data class CampaignCardUiModel(
    val campaignId: String = "",
    val title: String = "",
    val activePeriod: LongRange = LongRange.EMPTY,
    val backgroundImageUrl: String = "",
    val foregroundImageUrl: String = "",
    val rewards: HomeRewardsList = HomeRewardsList(),
    val status: MasterV2CardStatus = MasterV2CardStatus.AVAILABLE_NOT_PARTICIPATED,
    val campaignTypeLabel: CampaignTypeLabel? = null,
    val stateLabel: StateLabel? = null,
) {
    /**
     * The output is prefixed MasterV2CardUiModel rather than the class name, which matters when
     * searching logs.
     */
    override fun toString(): String =
        "MasterV2CardUiModel(campaignId=$campaignId, title=$title, activePeriod=$activePeriod, " +
            "backgroundImageUrl=$backgroundImageUrl, foregroundImageUrl=$foregroundImageUrl, " +
            "rewards=$rewards, status=$status, campaignTypeLabel=$campaignTypeLabel, stateLabel=$stateLabel)"
}
