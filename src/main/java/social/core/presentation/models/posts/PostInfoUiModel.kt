/*
 * Collects a feed post's shared metadata: identity, texts, counters, author, reactions,
 * call-to-action state and display flags.
 */
package social.core.presentation.models.posts

import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.core.presentation.models.reaction.ReactionUiModel
import social.profile.presentation.models.ProfileUiModel
import social.profile.presentation.models.RelationshipButtonUiModel

/**
 * Every field has a default, so PostInfoUiModel() builds a placeholder post with id -1, empty
 * strings, zero counts, PostType.UNKNOWN, a default ProfileUiModel and ReactionUiModel, and a
 * PostConfigurationUiModel whose first nine positional flags are true and last two false. Counts
 * appear both as formatted strings (commentCount, totalReactionsFormatted) and as raw integers
 * (totalComments, totalReactions). Nothing here keeps each pair in step, so callers must set both.
 */
data class PostInfoUiModel(
    val id: Int = -1,
    val key: String = "",
    val title: String = "",
    val description: String = "",
    val suggestProfileFollowButton: RelationshipButtonUiModel? = null,
    val isFollowButtonEligible: Boolean = true,
    val postType: PostType = PostType.UNKNOWN,
    val commentCount: String = "",
    val totalComments: Int = 0,
    val publishedAt: String = "",
    val isCtaActive: Boolean = false,
    val ctaCounter: Int = 0,
    val hasDeletedComments: Boolean = false,
    val hasAbusiveTitle: Boolean = false,
    val hasAbusiveDescription: Boolean = false,
    val userProfileUiModel: ProfileUiModel = ProfileUiModel(),
    val totalReactionsFormatted: String = "",
    val totalReactions: Int = 0,
    val userReactionUiModel: ReactionUiModel? = ReactionUiModel(),
    val url: String = "",
    val postExtraInfoUiModel: PostExtraInfo = PostExtraInfo.None,
    val showCta: Boolean = false,
    val isOwnerOfPost: Boolean = false,
    val postConfigurationUiModel: PostConfigurationUiModel = PostConfigurationUiModel(
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
        false
    ),
    val analyticsUserType: AnalyticsUserType = AnalyticsUserType.UNKNOWN,
    val isDisabled: Boolean = false,
    val isPinned: Boolean = false
)
