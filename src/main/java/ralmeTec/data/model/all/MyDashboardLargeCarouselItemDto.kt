/*
 * Describes one large carousel item that may carry a click action and a list of reward pills, each
 * read by Gson from its serialized key.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.reward.CommonRewardPillDto

data class MyDashboardLargeCarouselItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("iconType") val iconType: String? = null,
    @SerializedName("onClickAction") val onClickAction: OfferActionDto? = null,
    @SerializedName("rewards") val rewards: List<CommonRewardPillDto>? = null
)
