/*
 * Gson model of a casino stake offer with its id, texts, rewards, images and linked article. Every
 * field is nullable and defaults to null, so keys missing from the JSON leave the matching
 * property null.
 */
package telnoFen.casino.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto
import telnoFen.common.data.model.ArticleDto

public data class CasinoStakeOfferDto(
    @SerializedName("id")
    public final val id: Int? = null,
    @SerializedName("title")
    public final val title: String? = null,
    @SerializedName("subtitle")
    public final val subtitle: String? = null,
    @SerializedName("rewards")
    public final val rewards: List<CommonRewardDto>? = null,
    @SerializedName("imageUrl")
    public final val imageUrl: String? = null,
    @SerializedName("article")
    public final val article: ArticleDto? = null,
    @SerializedName("backgroundImageUrl")
    public final val backgroundImageUrl: String? = null
)
