/*
 * Fills an analytics EventBuilder from single-post screen events. map first stamps the shared
 * event name, category and page type, then sets action, label and parameters per event type,
 * either directly or through PostAnalyticsTracker. It returns the filled builder, or null for
 * events it skips. The screen state is read only by the two comment CTA events, which take the
 * post configuration, and for predefined comments the selected text, from content state.
 * addPostCtaEvent builds the fields shared by those two CTA events.
 */
package social.singlePost.presentation.mappers

import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.comments.menuOptions.CommentMenuOption
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker.EventBuilder
import social.helpers.analytics.PostAnalyticsTracker
import social.profile.presentation.models.ProfileUiModel
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.SinglePostState
import social.singlePost.presentation.models.CommentsUiState
import social.singlePost.presentation.models.PredefinedComments
import social.ui.components.comments.CommentAction
import social.ui.components.posts.common.PostsEvent

class PostAnalyticsMapper(
    val postsAnalyticsEventsMapper: PostAnalyticsTracker,
    val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    analyticsPostTypeMapper: AnalyticsPostTypeMapper,
) : AnalyticsEventMapper<SinglePostEvent, SinglePostState> {

    override fun map(
        event: SinglePostEvent,
        state: SinglePostState?,
        builder: EventBuilder,
    ): EventBuilder? {
        // The cast gives null when state is null or is not content. Only the add-comment branches
        // depend on it, and they return null in that case.
        val singlePostState = state as? SinglePostState.SinglePostContent
        // These common fields are written before any early return, so the builder is modified even
        // when map returns null.
        builder.eventName = "SocialPost"
        builder.setCategory("SocialPost")
        val pageType = AnalyticsPageType.SINGLE_POST_PAGE_TYPE
        builder.setPageType(pageType.title)

        when (event) {
            is SinglePostEvent.OnGenericPostEvent -> {
                val postEvent = event.postEvent

                // Post likes are excluded before the tracked check, so LikePost never yields an
                // event, whatever its tracked flag says.
                if (postEvent is PostsEvent.LikePost) {
                    return null
                }

                if (!postEvent.tracked) {
                    return null
                }

                // The tracker fills action, label and parameters for generic post events using the
                // same page type set above.
                postsAnalyticsEventsMapper.trackPostEvent(postEvent, pageType, builder)
            }

            is SinglePostEvent.OnCommentToPost -> {
                // This branch and OnCommentBarClicked differ only in their label. Both send the
                // post type title and the resolved owner type name.
                builder.setAction("Post Comment")
                builder.setLabel("Post Comment Click")
                builder.putParameter(
                    "postType",
                    AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title
                )
                builder.putParameter(
                    "userType",
                    analyticsUserTypeMapper.resolvePresentationType(event.postOwner).name
                )
            }

            is SinglePostEvent.OnCommentBarClicked -> {
                builder.setAction("Post Comment")
                builder.setLabel("Comment Text Bar Click")
                builder.putParameter(
                    "postType",
                    AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title
                )
                builder.putParameter(
                    "userType",
                    analyticsUserTypeMapper.resolvePresentationType(event.postOwner).name
                )
            }

            is SinglePostEvent.OnPostMenuItemClick -> {
                postsAnalyticsEventsMapper.trackMenuOption(
                    option = event.option,
                    postType = event.postType,
                    postOwnerType = event.postOwnerType,
                    builder = builder
                )
            }

            is SinglePostEvent.OnGenericCommentEvent -> {
                // Comment likes return before the action is set, so they never produce an event.
                if (event.commentEvent is CommentAction.OnLikeComment) {
                    return null
                }

                builder.setAction("Comment Action Buttons")

                when (val commentEvent = event.commentEvent) {
                    is CommentAction.OnOpenCommentDrawer -> {
                        builder.setLabel("More Button Click")
                        // postOwnerType fills "userType" and commentOwnerType fills "owner". The
                        // profile-visit branch below sets only a label and adds no parameters.
                        builder.putParameter("userType", commentEvent.postOwnerType.title)
                        builder.putParameter("owner", commentEvent.commentOwnerType.title)
                    }

                    is CommentAction.OnOpenCommentLikes -> {
                        builder.setLabel("No of Comment Likes Click")
                        builder.putParameter("userType", commentEvent.postOwnerType.title)
                        builder.putParameter("owner", commentEvent.commentOwnerType.title)
                    }
                    is CommentAction.OnLikeComment -> {}
                    is CommentAction.OnOpenProfile -> {
                        builder.setLabel("Profile Visit")
                    }
                }
            }

            is SinglePostEvent.OnCommentMenuItemClick -> {
                // Only CommentMenuOption values are passed on. PostType.UNKNOWN is given as the
                // post type.
                if (event.option is CommentMenuOption) {
                    postsAnalyticsEventsMapper.trackMenuOption(
                        option = event.option,
                        postType = PostType.UNKNOWN,
                        postOwnerType = event.postOwnerType,
                        builder = builder
                    )
                }
            }

            is SinglePostEvent.OnAddCommentClicked -> {
                // The outer let yields null, and map returns null, when the state is not content,
                // the feed model is not a BasePostModel, or it has no configuration. Otherwise the
                // inner let yields Unit and tracking continues.
                singlePostState?.let { state ->
                    (state.feedUiModel as? BasePostModel)?.configuration?.let { config ->
                        addPostCtaEvent(
                            eventBuilder = builder,
                            label = "Predefined Add Comment",
                            postOwner = config.userProfileUiModel,
                            postType = config.postType,
                            selectedText = null
                        )
                    }
                } ?: return null
            }

            is SinglePostEvent.OnPostPredefinedCommentClicked -> {
                // This branch has the same null checks as OnAddCommentClicked, and additionally
                // needs the predefined-comments bottom sheet to be open with content.
                singlePostState?.let { state ->
                    (state.feedUiModel as? BasePostModel)?.configuration?.let { config ->
                        val commentsState =
                            (singlePostState.bottomSheetType as? PredefinedComments)
                                ?.model as? CommentsUiState.Content
                        // If the bottom sheet is not PredefinedComments, its model is not Content,
                        // or no option is selected, map returns null directly from inside the
                        // lambda.
                        val selectedText = commentsState?.findSelected() ?: return null

                        addPostCtaEvent(
                            eventBuilder = builder,
                            label = "Predefined Post Comment",
                            postOwner = config.userProfileUiModel,
                            postType = config.postType,
                            selectedText = selectedText
                        )
                    }
                } ?: return null
            }

            is SinglePostEvent.DeleteAction -> {
                // The third argument is true for a delete confirmation and false when the dialog
                // is closed. The tracker receives the same option in both cases.
                postsAnalyticsEventsMapper.trackDialogAction(event.option, builder, true)
            }
            is SinglePostEvent.CloseDialog -> {
                postsAnalyticsEventsMapper.trackDialogAction(event.option, builder, false)
            }
            else -> return null
        }
        // Every branch that does not return early reaches this point, including those that only
        // delegate to the tracker.
        return builder
    }

    /**
     * Sets action "Post CTA Button", the given label, and the post type and owner type parameters.
     * Both CTA events use the same action and differ by label and selection.
     */
    fun addPostCtaEvent(
        eventBuilder: EventBuilder,
        label: String,
        postOwner: ProfileUiModel,
        postType: PostType,
        selectedText: PredefinedTextUiModel?,
    ) {
        eventBuilder.setAction("Post CTA Button")
        eventBuilder.setLabel(label)
        val postTypeAnalytics = AnalyticsPostTypeMapper.toAnalyticsPostType(postType)
        eventBuilder.putParameter("postType", postTypeAnalytics.title)
        eventBuilder.putParameter(
            "userType", analyticsUserTypeMapper.resolvePresentationType(postOwner).name
        )

        // Only the predefined-comment path passes a selection. It adds the option text as
        // "optionSelected" and its id as the option position; the add-comment path passes null, so
        // neither is set.
        if (selectedText != null) {
            eventBuilder.putParameter("optionSelected", selectedText.text)
            eventBuilder.setOptionPosition(selectedText.id)
        }
    }
}
