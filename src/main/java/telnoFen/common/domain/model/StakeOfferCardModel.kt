/*
 * Holds one offer card: title, image, label values, a highlighted reward, the full reward list, a
 * count of extra rewards and panel data.
 */
package telnoFen.common.domain.model

import arch.navigation_actions.utils.panel.PanelData

data class StakeOfferCardModel(
    val title: String = "",
    val imageUrl: String = "",
    val labelTextResId: Int = 0,
    val labelIconResId: Int = 0,
    val visibleReward: StakeOfferReward? = null,
    val rewards: List<StakeOfferReward> = emptyList(),
    val extraRewardsNumber: Int = 0,
    val panelData: PanelData = PanelData(panel = null),
)
