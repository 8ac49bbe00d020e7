/*
 * Holds one bonus's unlock, wagering, cap and naming figures; every field defaults to zero or
 * empty, and @Parcelize generates the Parcelable code so instances can travel in a Bundle or
 * Intent.
 */
package common.models.rewards.domain.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("SpellCheckingInspection")
@Parcelize
data class BonusInfo(
  val journeyId: Long = 0,
  val status: Int = 0,
  val unlockRemainingRequirement: Float = 0f,
  val bonusUnlockAmount: Float = 0f,
  val bonusAmount: Float = 0f,
  val bonusCap: BonusInfoBonusCap = BonusInfoBonusCap(),
  val amountWagered: Float = 0f,
  val totalRequiredWager: Float = 0f,
  val remainingWager: Float = 0f,
  val rewardType: Int = 0,
  val numberOfBonuses: Int = 0,
  val bonusMarketingName: String = "",
  val bonusUnlockPercentage: Float = 0f,
  val wageringProgress: Float = 0f,
) : Parcelable
