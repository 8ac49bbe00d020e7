/*
 * Display subset of an eligibility, with its games held as a list of UI game models.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.rewards.common.models.reward.Reward

data class RfsEligibilityUiModel(
  val eligibilityId: String,
  val campaignId: String,
  val expirationDate: String,
  val reward: Reward,
  val eligibleGames: ArrayList<RfsEligibleGameUiModel>
)
