/*
 * One quick access slider item; its image is read from the imageUrl key, and it may carry a click
 * action and reward card labels.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.reward.RewardCardLabelDto

data class MyDashboardQuickAccessSliderItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("onClickAction") val onClickAction: OfferActionDto? = null,
    @SerializedName("labels") val labels: List<RewardCardLabelDto>? = null
)
