/*
 * One reward row of a campaign: the mapper shows correctPredictions as its title and uses an empty
 * RewardPill when rewardPill is null.
 */
package master.home.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto

data class MasterV2HomeRewardDto(
    @SerializedName("correctPredictions") val correctPredictions: String? = null,

    @SerializedName("rewardPill")
    val rewardPill: CommonRewardPillDto? = null,
)
