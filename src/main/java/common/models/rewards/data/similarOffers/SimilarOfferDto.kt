/*
 * Describes one similar offer parsed by Gson, with display data, reward pills and the action to
 * run on click.
 */
package common.models.rewards.data.similarOffers

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.reward.CommonRewardPillDto

/**
 * Every field is nullable and defaults to null, so callers must handle missing keys; rewards may
 * be absent or empty.
 */
data class SimilarOfferDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("iconType")
    val iconType: String? = null,
    @SerializedName("rewards")
    val rewards: List<CommonRewardPillDto>? = null,
    @SerializedName("onClickAction")
    val onClickAction: OfferActionDto? = null
)
