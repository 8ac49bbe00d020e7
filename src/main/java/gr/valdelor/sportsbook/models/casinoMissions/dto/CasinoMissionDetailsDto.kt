/*
 * Describes one casino mission as Gson maps it from JSON: its identity, opt-in and active windows
 * as Long values, rewards, image, share link, and nested article, terms and how-to-play content.
 * Every field is nullable with a null default, so any missing key leaves that field null.
 */
package gr.valdelor.sportsbook.models.casinoMissions.dto

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.FormattedTextDto
import common.models.rewards.data.reward.RewardDto

data class CasinoMissionDetailsDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("optinFrom")
    val optInFrom: Long? = null,
    @SerializedName("optinTo")
    val optInTo: Long? = null,
    @SerializedName("starts")
    val starts: Long? = null,
    @SerializedName("expires")
    val expires: Long? = null,
    @SerializedName("rewards")
    val rewards: List<RewardDto>? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("article")
    val article: ArticleDto? = null,
    @SerializedName("termsAndConditions")
    val terms: List<FormattedTextDto>? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("howToPlay")
    val howToPlay: HowToPlayDto? = null
)
