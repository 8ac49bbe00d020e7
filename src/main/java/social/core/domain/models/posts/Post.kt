/*
 * Holds one post as a value: its text, author profile, reaction counts, the user's own reaction,
 * counters, and flags for moderation, comments, pinning and trending, plus optional attachments
 * such as an AI card, casino game or win, video, highlights or bet.
 */
package social.core.domain.models.posts

import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.bet.BetWrapper
import social.core.domain.models.casino.CasinoGame
import social.core.domain.models.casino.CasinoWin
import social.core.domain.models.highlights.Highlights
import social.core.domain.models.reaction.Reaction
import social.core.domain.models.reaction.ReactionCount
import social.profile.domain.models.Profile

/**
 * As a data class, equals, hashCode and copy cover every property, so updating one field such as
 * userReaction means copying with a new value; any attachment a post lacks stays null.
 */
data class Post(
    val id: Int,
    val description: String,
    val title: String?,
    val postType: PostType,
    val aiCard: AiCard?,
    val casinoGame: CasinoGame?,
    val casinoWin: CasinoWin?,
    val genericPostInfo: GenericPostInfo?,
    val embeddedVideo: EmbeddedVideo?,
    val highlights: Highlights?,
    val betWrapper: BetWrapper?,
    val commentCount: Int,
    val publishedAt: Long,
    val isCtaActive: Boolean,
    val ctaCounter: Int,
    val hasDeletedComments: Boolean,
    val hasAbusiveTitle: Boolean,
    val hasAbusiveDescription: Boolean,
    val profile: Profile,
    val reactionCounts: List<ReactionCount>,
    val userReaction: Reaction?,
    val url: String,
    val isCommentEnabled: Boolean,
    val isPinned: Boolean,
    val counters: List<PostCounter>,
    val isTrending: Boolean,
)
