/*
 * Leaderboard tab content: an article id, hero and top-prize images and titles, a note, two reward
 * lists and an optional extra banner.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

/**
 * topPrizes defaults to leaderboardRewards only in direct Kotlin constructor calls. Gson fills
 * fields after running the generated no-arg constructor, so a payload without topPrizes leaves it
 * as the empty default list even when leaderboardRewards has entries.
 */
data class LeaderboardTabDto(
    @SerializedName("articleId")
    val articleId: Int? = 0,
    @SerializedName("heroPrizeImage")
    val heroPrizeImage: String? = "",
    @SerializedName("heroTitle")
    val heroTitle: String? = "",
    @SerializedName("leaderboardNote")
    val leaderboardNote: String? = "",
    @SerializedName("leaderboardRewards")
    val leaderboardRewards: List<RewardDto>? = emptyList(),
    @SerializedName("topPrizeImage")
    val topPrizeImage: String? = "",
    @SerializedName("topPrizes")
    val topPrizes: List<RewardDto>? = leaderboardRewards,
    @SerializedName("topPrizesTitle")
    val topPrizesTitle: String? = "",
    @SerializedName("extraBanner")
    val extraBanner: LeaderboardExtraBannerDto? = null
)
