/*
 * Maps a domain RewardCard into the ActiveRewardModel shown by the rewards UI, or into null when
 * the reward type is unknown. The one mapping method reads the card's pill, labels and expiration,
 * and formats the expiry with the injected RelativeDateFormatter. For bonus-money rewards with a
 * wagering target, it also builds a progress bar whose amounts are formatted by the injected
 * CurrencyFormatter. Both the lock state and the progress state come from the pill's BonusInfo.
 */
package common.mappers.rewards

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.ui.rewards.models.ActiveRewardLockedState
import com.selrinix.ui.rewards.models.ActiveRewardModel
import com.selrinix.ui.rewards.models.ActiveRewardProgress
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress
import com.selrinix.ui.rewards.models.RewardType
import common.enums.pushbonus.PushBonusJourneyStatus
import common.helpers.CurrencyFormatter
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardCard
import common.models.rewards.domain.reward.RewardLabelType

class RewardCardMapper(
    val dateFormatHelper: RelativeDateFormatter,
    val configurableCurrencyFormatter: CurrencyFormatter
) {
    fun toActiveRewardModel(rewardCard: RewardCard): ActiveRewardModel? {
        val reward = rewardCard.rewardPill.reward

        // Unknown rewards produce no card, so callers get null and must skip them.
        if (reward.rewardType == RewardType.UNKNOWN) return null

        // Only the first label counts: a card labelled NEW then EXPIRING shows as new and not as
        // expiring.
        val label = rewardCard.labels.firstOrNull()
        // The badge used is the first one of bet-builder type anywhere in the list, which need not
        // be the first badge.
        val betBuilderBadge = rewardCard.rewardPill.badges.firstOrNull { it.type == RewardBadgeType.BET_BUILDER }

        // multipliedRewards is a plus-prefixed count, such as "+3" for three bonuses, and null for
        // zero or fewer. A missing label or badge gives empty strings.
        return ActiveRewardModel(
            id = rewardCard.rewardPill.id,
            rewardType = reward.rewardType,
            description = reward.text,
            expirationDateTime = dateFormatHelper.formatShortDateShortTime(rewardCard.expirationDateTime.value),
            expirationDateTimeLabel = rewardCard.expirationDateTime.label,
            isNew = label?.labelType == RewardLabelType.NEW,
            isExpiring = label?.labelType == RewardLabelType.EXPIRING,
            labelValue = label?.value ?: "",
            multipliedRewards = if (rewardCard.rewardPill.bonusInfo.numberOfBonuses > 0) "+" + rewardCard.rewardPill.bonusInfo.numberOfBonuses else null,
            isBetBuilder = betBuilderBadge != null,
            betBuilderBadgeValue = betBuilderBadge?.value ?: "",
            betBuilderBadgeMinifiedValue = betBuilderBadge?.minifiedValue ?: "",
			typeName = reward.model.classificationName,
            lockedState = if (rewardCard.rewardPill.bonusInfo.bonusUnlockAmount > 0) {
                // Lock state exists only when the unlock amount is above zero. For example, an
                // unlock amount of 50 with 20 still required gives Locked, and with 0 still
                // required gives Unlocked.
                if (rewardCard.rewardPill.bonusInfo.unlockRemainingRequirement > 0) ActiveRewardLockedState.Locked else ActiveRewardLockedState.Unlocked
            } else {
                null
            },
            rewardProgress = if (reward.rewardType == RewardType.BONUS_MONEY && rewardCard.rewardPill.bonusInfo.totalRequiredWager > 0) {
                // Progress is built only for BONUS_MONEY rewards whose total required wager is
                // positive; every other reward gets null.
                ActiveRewardProgress(
                    progress = if (rewardCard.rewardPill.bonusInfo.bonusUnlockAmount == 0f) {
                        // An unlock amount of exactly zero means there is no milestone, so a plain
                        // bar is used. For 25 wagered of 100, the text is the two formatted
                        // amounts joined by " / ".
                        RewardProgress.SingleRewardProgress(
                            value = rewardCard.rewardPill.bonusInfo.amountWagered,
                            maxValue = rewardCard.rewardPill.bonusInfo.totalRequiredWager,
                            text = "${configurableCurrencyFormatter.formatFloatDefaults(rewardCard.rewardPill.bonusInfo.amountWagered)} / ${
                                configurableCurrencyFormatter.formatFloatDefaults(
                                    rewardCard.rewardPill.bonusInfo.totalRequiredWager
                                )
                            }"
                        )
                    } else {
                        // The unlock amount is shown as a milestone on the wagering bar
                        RewardProgress.MilestoneRewardProgress(
                            rewardCard.rewardPill.bonusInfo.amountWagered,
                            listOf(rewardCard.rewardPill.bonusInfo.bonusUnlockAmount),
                            rewardCard.rewardPill.bonusInfo.totalRequiredWager,
                            "${configurableCurrencyFormatter.formatFloatDefaults(rewardCard.rewardPill.bonusInfo.amountWagered)} / ${
                                configurableCurrencyFormatter.formatFloatDefaults(
                                    rewardCard.rewardPill.bonusInfo.totalRequiredWager
                                )
                            }"
                        )
                    },
                    progressState = when (PushBonusJourneyStatus.fromValue(rewardCard.rewardPill.bonusInfo.status)) {
                        // An ACTIVE journey that still has an unlock requirement is Locked, and
                        // otherwise InProgress. Any status other than ACTIVE, COMPLETED or EXPIRED
                        // falls through to InProgress.
                        PushBonusJourneyStatus.ACTIVE -> if (rewardCard.rewardPill.bonusInfo.unlockRemainingRequirement > 0) ActiveRewardProgressState.Locked else ActiveRewardProgressState.InProgress
                        PushBonusJourneyStatus.COMPLETED -> ActiveRewardProgressState.Won
                        PushBonusJourneyStatus.EXPIRED -> ActiveRewardProgressState.Lost
                        else -> ActiveRewardProgressState.InProgress
                    }
                )
            } else {
                null
            }
        )
    }

}
