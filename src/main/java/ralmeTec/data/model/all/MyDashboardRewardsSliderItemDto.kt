/*
 * One entry of the slider's items list: a numeric id, a reward card and a list of click actions,
 * each null by default.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.reward.CommonRewardCardDto

data class MyDashboardRewardsSliderItemDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("reward")
    val reward: CommonRewardCardDto? = null,
    @SerializedName("onClickActions")
    val onClickActions: List<OfferActionDto>? = null
)
