/*
 * Sealed result of loading rewards: the reward list on success, or a data-less error.
 */
package evdeNex.domain.usecasees

import casino.composables.common.evdeNex.uiModel.BonusReward

sealed interface LoadRewardsResult {
    data class Success(val rewards: ArrayList<BonusReward>) : LoadRewardsResult
    data object Error : LoadRewardsResult
}
