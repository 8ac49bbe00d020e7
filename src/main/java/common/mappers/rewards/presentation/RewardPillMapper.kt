/*
 * Builds the UI model for a reward pill, picking one of three shapes by reward type: WithMegaOdds
 * for MEGA_ODDS, WithInnerType for a RISK_FREE reward whose riskFreeReward type is known, and
 * Standard otherwise. The Standard part is always built first and embedded in the other two.
 */
package common.mappers.rewards.presentation

import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.rewards.models.RewardType
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardPill

class RewardPillMapper(private val megaOddsFormatter: MegaOddsFormatter) {

    fun createPillUiModel(pill: RewardPill, isEnabled: Boolean): RewardPillUiModel = with(pill) {
        val rewardType: RewardType = reward.type
        val model: RewardModelV2 = reward.modelV2

        val standard = RewardPillUiModel.Standard(
            rewardIcon = rewardType.icon,
            rewardText = if (pill.reward.type == RewardType.RISK_FREE &&
                pill.riskFreeReward.type != RewardType.UNKNOWN
            ) {
                // A RISK_FREE reward with a known inner reward shows the inner reward's text; the
                // same test later picks WithInnerType, so both places must change together.
                pill.riskFreeReward.text
            } else {
                reward.text
            },
            rewardType = model.typeName,
            rewardClassification = when (rewardType) {
                // Mega odds pills show the event name in place of the classification.
                RewardType.MEGA_ODDS -> reward.megaOdds.eventName
                else -> model.classificationName
            },
            enabled = isEnabled,
            hasBetBuilderBadge = badges.any { it.type == RewardBadgeType.BET_BUILDER }
        )

        when (rewardType) {
            RewardType.MEGA_ODDS -> {
                // formatOddsPair returns null unless the boost type is ODDS and both odds are
                // displayable, and then both odds texts are empty.
                val odds: Pair<String, String>? =
                    megaOddsFormatter.formatOddsPair(reward.megaOdds)
                RewardPillUiModel.WithMegaOdds(
                    standard = standard,
                    conditionText = reward.megaOdds.conditionText,
                    originalOddsText = odds?.first.orEmpty(),
                    boostedOddsText = odds?.second.orEmpty()
                )
            }

            else -> {
                if (pill.reward.type == RewardType.RISK_FREE &&
                    pill.riskFreeReward.type != RewardType.UNKNOWN
                ) {
                    RewardPillUiModel.WithInnerType(
                        standard = standard,
                        innerRewardType = pill.riskFreeReward.modelV2.typeName,
                        innerRewardClassification = pill.riskFreeReward.modelV2.classificationName
                    )
                } else {
                    standard
                }
            }
        }
    }

}
