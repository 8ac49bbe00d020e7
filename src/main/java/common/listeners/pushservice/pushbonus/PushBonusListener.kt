package common.listeners.pushservice.pushbonus

import common.models.bonus.model.CasinoRewardsModel
import common.models.bonus.model.FreeSpinsConsumedModel
import common.models.bonus.model.LoyaltyAchievementModel
import common.models.bonus.model.ReliableFreeSpinsEligibilityModel

/**
 * Bonus pushes delivered by the push bonus helper; a listener overrides the kinds it handles.
 */
interface PushBonusListener {
    fun onReliableFreeSpinsEligible(eligibility: ReliableFreeSpinsEligibilityModel) {}

    fun onEligibilityReceived(eligibility: ReliableFreeSpinsEligibilityModel) {}

    fun onReliableFreeSpinsAssignmentRejected(eligibility: ReliableFreeSpinsEligibilityModel) {}

    fun onReliableFreeSpinsAssignmentCompleted(casinoRewards: CasinoRewardsModel) {}

    fun onLoyaltyAchievement(loyaltyAchievement: LoyaltyAchievementModel) {}

    fun onFreeSpinsConsumed(freeSpinsConsumedModel: FreeSpinsConsumedModel) {}

    fun onCasinoRewards(casinoRewards: CasinoRewardsModel) {}
}
