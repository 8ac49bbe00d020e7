/*
 * Optional promotional banner for the leaderboard, with a placement flag, text colour, title,
 * body, call-to-action text, an offer id and URL, and two images. Unlike the sibling DTOs, every
 * field here defaults to null, so callers must treat each one as possibly missing, topPlacement
 * included.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName

data class LeaderboardExtraBannerDto(
    @SerializedName("topPlacement")
    val topPlacement: Boolean? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("offerId")
    val offerId: Long? = null,
    @SerializedName("offerUrl")
    val offerUrl: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("overlayImage")
    val overlayImage: String? = null
)
