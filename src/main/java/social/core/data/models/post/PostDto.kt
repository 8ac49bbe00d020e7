/*
 * Describes one post as read from JSON with Gson. Each annotation ties a property to its JSON key,
 * so the wire names, not the Kotlin names, decide the mapping. Nested objects such as the profile,
 * reactions, highlight, counters and the various content blocks are parsed into their own types.
 * The list and single-post response wrappers below reuse this type under their data key.
 */
package social.core.data.models.post

import com.google.gson.annotations.SerializedName
import social.core.data.models.aiCard.AiCardDto
import social.core.data.models.bet.BetWrapperDto
import social.core.data.models.casino.CasinoGameDto
import social.core.data.models.casino.CasinoWinDto
import social.core.data.models.highlights.HighlightDto
import social.core.data.models.reaction.ReactionCountDto
import social.core.data.models.reaction.ReactionDto
import social.profile.data.models.ProfileDto

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must handle null for any field. Because all parameters have defaults,
 * Kotlin also emits a no-argument constructor, which Gson can use to build instances. Two keys
 * differ from their property names: generic maps to genericPostInfo and bet maps to betWrapper.
 * Renaming those properties is harmless, but changing the annotation strings stops those fields
 * from being read.
 */
data class PostDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("postType") val postType: Int? = null,
    @SerializedName("aiCard") val aiCard: AiCardDto? = null,
    @SerializedName("casinoGame") val casinoGame: CasinoGameDto? = null,
    @SerializedName("casinoWin") val casinoWin: CasinoWinDto? = null,
    @SerializedName("generic") val genericPostInfo: GenericPostInfoDto? = null,
    @SerializedName("embeddedVideo") val embeddedVideo: EmbeddedVideoDto? = null,
    @SerializedName("bet") val betWrapper: BetWrapperDto? = null,
    @SerializedName("commentCount") val commentCount: Int? = null,
    @SerializedName("publishedAt") val publishedAt: Long? = null,
    @SerializedName("isCtaActive") val isCtaActive: Boolean? = null,
    @SerializedName("ctaCounter") val ctaCounter: Int? = null,
    @SerializedName("hasDeletedComments") val hasDeletedComments: Boolean? = null,
    @SerializedName("hasAbusiveTitle") val hasAbusiveTitle: Boolean? = null,
    @SerializedName("hasAbusiveDescription") val hasAbusiveDescription: Boolean? = null,
    @SerializedName("profile") val profile: social.profile.data.models.ProfileDto? = null,
    @SerializedName("reactionCounts") val reactionCounts: List<ReactionCountDto>? = null,
    @SerializedName("userReaction") val userReaction: ReactionDto? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("isCommentEnabled") val isCommentEnabled: Boolean? = null,
    @SerializedName("highlight") val highlight: HighlightDto? = null,
    @SerializedName("isPinned") val isPinned: Boolean? = null,
    @SerializedName("counters") val counters: List<CounterDto>? = null,
    @SerializedName("isTrending") val isTrending: Boolean? = null,
)
