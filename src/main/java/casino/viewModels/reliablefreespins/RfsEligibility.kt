/*
 * Domain record of one free-spins eligibility: its status, campaign, reward, expiry, selected
 * game, the games it can be used on, and its winnings type.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.rewards.common.models.reward.Reward

data class RfsEligibility(
  val eligibilityId: String,
  val status: RfsEligibilityStatus,
  val campaignId: String,
  val rewardId: Int,
  val interimScreenDelay: Int,
  val selectedGameId: String,
  val expirationDate: String,
  val reward: Reward,
  val eligibleGames: List<RfsEligibleGame>,
  val winningsType: RfsWinningsType,
)
