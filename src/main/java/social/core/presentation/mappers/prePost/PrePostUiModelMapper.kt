/*
 * Turns a PrePostModel into a StandardSocialItem that can be shown, branching on prePostType
 * between an item backed by a user activity and an item backed by an AI card. For activities, the
 * caller sets the clickable and standalone flags, the activity mapper builds the inner model, and
 * the concrete type of that model picks the PostType. Both branches format the item's own
 * timestamp through SocialDateFormatter as a relative date. A null payload for the chosen type, or
 * an activity the mapper cannot map, gives the shared EmptyPrePostModel.INSTANCE rather than an
 * error.
 */
package social.core.presentation.mappers.prePost

import social.core.domain.models.posts.PostType
import social.core.domain.models.prePost.PrePostModel
import social.core.domain.models.prePost.PrePostType
import social.core.helpers.SocialDateFormatter
import social.core.presentation.mappers.activity.ActivityUiModelMapper
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.mappers.post.PostCaller
import social.core.presentation.mappers.post.isStandalonePage
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.TimelineActivityUiModel
import social.core.presentation.models.activity.UnknownUserActivity
import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.core.presentation.models.prePost.RenlaFenPrePostUiModel
import social.core.presentation.models.prePost.EmptyPrePostModel
import social.core.presentation.models.prePost.StandardSocialItem

class PrePostUiModelMapper(
    private val aiCardUiModelMapper: AiCardUiModelMapper,
    private val userActivityModelMapper: ActivityUiModelMapper,
    private val socialDateFormatter: SocialDateFormatter,
    ) {

    /**
     * The result is never null: every path ends either in a typed pre-post item or in
     * EmptyPrePostModel.INSTANCE.
     */
    fun mapToUiModel(prePostModel: PrePostModel, caller: PostCaller): StandardSocialItem {
        return when (prePostModel.prePostType) {
            PrePostType.UserActivity -> {
                // After this null check, the reads of userActivityItem below treat it as non-null.
                if (prePostModel.userActivityItem != null) {
                    // isStandalone comes from the isStandalonePage extension on the caller and is
                    // passed through to the activity mapper unchanged.
                    val isStandalone = caller.isStandalonePage()
                    // SELECT_POST is the only caller that gets a non-clickable activity. The when
                    // has no else branch, so a new PostCaller value must be given a choice here
                    // before this compiles.
                    val isClickable = when (caller) {
                        PostCaller.FEED -> true
                        PostCaller.PINNED_SECTION -> true
                        PostCaller.PROFILE -> true
                        PostCaller.FINALIZE_POST -> true
                        PostCaller.SELECT_POST -> false
                        PostCaller.SINGLE_POST_PAGE -> true
                    }
                    // mapActivity can return null, and the elvis below then falls back to the
                    // empty item. The activity mapper builds the inner model before its concrete
                    // type picks the PostType.
                    userActivityModelMapper.mapActivity(prePostModel.userActivityItem, isClickable = isClickable, isStandalone = isStandalone)?.let { activityModel ->
                        ActivityPrePostUiModel(
                            id = prePostModel.id,
                            date = socialDateFormatter.formatRelative(prePostModel.userActivityItem.date),
                            postType = when (activityModel) {
                                is OpenBetCardActivityUiModel -> PostType.OPEN_BET
                                is SettledBetCardActivityUiModel -> PostType.SETTLED_BET
                                is TimelineActivityUiModel -> PostType.UNKNOWN
                                is CasinoUserActivityUiModel -> PostType.CASINO_GAME
                                is CasinoWinUserActivityUiModel -> PostType.CASINO_WIN
                                // UnknownUserActivity is matched by value, not with is. Like a
                                // timeline activity, it maps to PostType.UNKNOWN, so two activity
                                // kinds share that type.
                                UnknownUserActivity -> PostType.UNKNOWN
                            },
                            isUsedByPost = prePostModel.userActivityItem.isUsedByPost,
                            activityModel
                        )
                    } ?: EmptyPrePostModel.INSTANCE
                } else {
                    // A UserActivity pre-post without an activity item shows as the empty item.
                    EmptyPrePostModel.INSTANCE
                }
            }
            // An AI card always gets PostType.AI_CARD. Its date comes from the card's createdAt,
            // and isUsedByPost is read from the card, not from the pre-post itself.
            PrePostType.AiCard -> {
                if (prePostModel.aiCard != null) {
                    RenlaFenPrePostUiModel(
                        prePostModel.id,
                        date = socialDateFormatter.formatRelative(prePostModel.aiCard.createdAt),
                        postType = PostType.AI_CARD,
                        isUsedByPost = prePostModel.aiCard.isUsedByPost,
                        aiCardUiModel = aiCardUiModelMapper.toUiModel(prePostModel.aiCard)
                    )
                } else {
                    // An AiCard pre-post without a card shows as the empty item, the same way a
                    // missing activity does.
                    EmptyPrePostModel.INSTANCE
                }
            }
        }
    }
}
