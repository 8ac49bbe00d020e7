/*
 * Gson model of the post behind a leaderboard entry. Besides id, description and a numeric
 * postType, it holds optional payloads for AI cards, casino games, casino wins, generic posts and
 * bets, plus a CTA flag.
 */
package social.leaderboardPoints.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.aiCard.AiCardDto
import social.core.data.models.bet.BetWrapperDto
import social.core.data.models.casino.CasinoGameDto
import social.core.data.models.casino.CasinoWinDto
import social.core.data.models.post.GenericPostInfoDto

/**
 * Every property is nullable, so callers must treat any key the JSON leaves out as null.
 */
data class LeaderboardPointsPostDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("postType")
    val postType: Int? = null,
    @SerializedName("aiCard")
    val aiCard: AiCardDto? = null,
    @SerializedName("casinoGame")
    val casinoGame: CasinoGameDto? = null,
    @SerializedName("casinoWin")
    val casinoWin: CasinoWinDto? = null,
    @SerializedName("generic")
    val genericPostInfo: GenericPostInfoDto? = null,
    @SerializedName("bet")
    val betWrapper: BetWrapperDto? = null,
    @SerializedName("isCtaActive")
    val isCtaActive: Boolean? = null
)
