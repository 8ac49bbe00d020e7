/*
 * Maps a domain Comment to CommentUiModel. The author profile is delegated to ProfileUiModelMapper
 * and the viewer's own reaction to ReactionUiModelMapper. Both timestamps go through
 * formatTimestamp. The total reaction count is kept raw beside a version formatted by
 * SocialCountFormatter.
 */
package social.core.presentation.mappers.comments

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.l
import social.core.domain.models.comments.Comment
import social.core.helpers.SocialCountFormatter
import social.core.helpers.SocialDateFormatter
import social.core.presentation.mappers.reaction.ReactionUiModelMapper
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.reaction.ReactionCountUiModel
import social.profile.presentation.mappers.ProfileUiModelMapper

class CommentUiModelMapper(
  private val profileUiModelMapper: ProfileUiModelMapper,
  private val reactionUiModelMapper: ReactionUiModelMapper,
  reactionCountUiModelMapper: l,
  private val socialDateFormatter: SocialDateFormatter,
  private val socialNumberFormatter: SocialCountFormatter
) {
  /**
   * mapProfile receives an empty achievements list plus positional null and false arguments, so
   * comment authors are mapped without achievement data. A null userReaction stays null rather
   * than being mapped.
   */
  fun toUiModel(data: Comment) =
    CommentUiModel(
      id = data.id,
      userProfileUiModel =
        profileUiModelMapper.mapProfile(
          profile = data.userProfile,
          achievementDataItems = emptyList(),
          null,
          false
        ),
      text = data.text,
      createdAt = socialDateFormatter.formatTimestamp(data.createdAt),
      updatedAt = socialDateFormatter.formatTimestamp(data.updatedAt),
      userReaction = data.userReaction?.let { reactionUiModelMapper.toReactionUiModel(it) },
      postId = data.postId,
      reactionCountUiModels =
        data.reactionCounts.map {
          // Per-type counts use a plain toString instead of formatCount, so 1500 reactions of one
          // type show as "1500" while the total goes through the formatter.
          ReactionCountUiModel(type = it.type, count = it.count.toString())
        },
      totalReactionsFormatted = socialNumberFormatter.formatCount(data.totalReactions),
      totalReactions = data.totalReactions
    )
}
