/*
 * Handles a failed share only when the status is not-found: it shows an error toast and then
 * removes the post from the cache. A null or any other code returns without doing anything, and
 * type and message are never read.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.network.utils.StatusCode
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal class SharePostNotFoundAction(
        private val delegate: PostDelegate,
        private val postId: Int,
    ) {
        suspend operator fun invoke(code: Int?, type: Int?, message: String?) {
            if (code == null || code != StatusCode.NotFound.code) return
            delegate.postUpdateChannel.send(
                PostAction.ShowMessage(
                    UiText.ResourceText(R.string.social___reaction_like_error_not_found),
                    ToastType.ERROR
                )
            )
        delegate.removeCachedPost(postId)
        }
    }
