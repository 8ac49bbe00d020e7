/*
 * Wraps each CommentAction in OnGenericCommentEvent; being a function type, an instance fits any
 * (CommentAction) -> Unit callback.
 */
package social.singlePost.presentation.components

import social.singlePost.presentation.SinglePostEvent
import social.ui.components.comments.CommentAction

class CommentEventMapper(
    private val onEvent: (event: SinglePostEvent) -> Unit,
) : (CommentAction) -> Unit {
    override fun invoke(commentEvent: CommentAction) {
        onEvent(SinglePostEvent.OnGenericCommentEvent(commentEvent))
    }
}
