/*
 * Reacts to a failed comment deletion: it closes the open dialog first, then queues an error
 * toast, with both actions sent in that order on the shared post update channel.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal suspend fun PostDelegate.onDeleteCommentError(postId: Int?, commentId: Int?, message: String?) {
    postUpdateChannel.send(PostAction.CloseDialog)

    postUpdateChannel.send(
        PostAction.ShowMessage(
            UiText.ResourceText(R.string.social___delete_comment_error_message),
            ToastType.ERROR
        )
    )
}
