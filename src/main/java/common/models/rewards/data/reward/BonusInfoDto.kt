/*
 * Gson model of one bonus's unlock and wagering state, tied to a journey ID. Every field is
 * nullable and defaults to null, so a JSON key that is absent is read as null rather than failing.
 * Callers must null-check values before doing arithmetic with them.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

/**
 * The wagering figures (wagered, total required, remaining, progress) arrive as separate values,
 * and nothing here derives one from another or checks that they agree.
 */
data class BonusInfoDto(
    @SerializedName("journeyId")
    val journeyId: Long? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("unlockRemainingRequirement")
    val unlockRemainingRequirement: Float? = null,
    @SerializedName("bonusUnlockAmount")
    val bonusUnlockAmount: Float? = null,
    @SerializedName("bonusAmount")
    val bonusAmount: Float? = null,
    @SerializedName("bonusCap")
    val bonusCap: BonusInfoBonusCapDto? = null,
    @SerializedName("amountWagered")
    val amountWagered: Float? = null,
    @SerializedName("totalRequiredWager")
    val totalRequiredWager: Float? = null,
    @SerializedName("remainingWager")
    val remainingWager: Float? = null,
    @SerializedName("rewardType")
    val rewardType: Int? = null,
    @SerializedName("numberOfBonuses")
    val numberOfBonuses: Int? = null,
    @SerializedName("bonusMarketingName")
    val bonusMarketingName: String? = null,
    @SerializedName("bonusUnlockPercentage")
    val bonusUnlockPercentage: Float? = null,
    @SerializedName("wageringProgress")
    val wageringProgress: Float? = null
)
