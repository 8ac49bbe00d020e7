/*
 * Describes one casino stake-offer widget card: title, badge, rewards and the state of its
 * participate button.
 */
package telnoFen.casino.domain.model

import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferReward

/**
 * visibleReward may be null, and extraRewardsNumber is passed in by the caller rather than derived
 * from rewards here.
 */
data class CasinoStakeOfferWidgetCardModel(
    val title: String,
    val extraContent: StakeOfferBadge,
    val rewardsTitleResId: Int,
    val visibleReward: StakeOfferReward?,
    val rewards: List<StakeOfferReward>,
    val extraRewardsNumber: Int,
    val participateButtonState: ActionButtonState,
)
