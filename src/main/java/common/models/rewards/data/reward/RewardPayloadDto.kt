/*
 * Carries a reward payload read by Gson: bonus and reward details, event and selection text, and
 * original and boosted odds. All fields are nullable and default to null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardPayloadDto(

    @SerializedName("bonusInfo")
    val bonusInfo: BonusInfoDto? = null,

    @SerializedName("reward")
    val reward: CommonRewardDto? = null,

    @SerializedName("eventName")
    val eventName: String? = null,

    @SerializedName("selectionText")
    val selectionText: String? = null,

    @SerializedName("originalOdds")
    val originalOdds: Double? = null,

    @SerializedName("boostedOdds")
    val boostedOdds: Double? = null

)
