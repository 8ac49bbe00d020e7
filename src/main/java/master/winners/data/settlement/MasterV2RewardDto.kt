/*
 * A reward tier that Gson maps from JSON, pairing a correct-predictions string with a reward pill
 * and formatted settlement info.
 */
package master.winners.data.settlement

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.FormattedTextDto

import common.models.rewards.data.reward.CommonRewardPillDto

/**
 * The getters keep the nullable types, so callers must handle null even though the constructor
 * defaults are non-null.
 */
data class MasterV2RewardDto(
    @SerializedName("correctPredictions")
    internal val correctPredictions: String? = "",

    @SerializedName("rewardPill")
    internal val rewardPill: CommonRewardPillDto? = CommonRewardPillDto(),

    @SerializedName("settlementInfo")
    internal val settlementInfo: FormattedTextDto? = FormattedTextDto(),
) {
    fun getCorrectPredictions(): String? = correctPredictions
    fun getRewardPill(): CommonRewardPillDto? = rewardPill
    fun getSettlementInfo(): FormattedTextDto? = settlementInfo
}
