/*
 * Holds one stake offer as Gson parses it from JSON: display text, rewards, images and a linked
 * article, with every field nullable and defaulting to null.
 */
package telnoFen.sportsbook.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto
import telnoFen.common.data.model.ArticleDto

/**
 * A missing JSON key leaves its property null, so each reader must supply its own fallback.
 */
data class SportsStakeOfferDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("rewards")
    val rewards: List<CommonRewardDto>? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("article")
    val article: ArticleDto? = null,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = null,
)
