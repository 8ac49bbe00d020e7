/*
 * Asks the UI, through the delegate's post update channel, to open sharing for the given post URL.
 */
package social.core.presentation.delegates.post

internal class SharePostOpenShareAction(
        private val delegate: PostDelegate,
        private val postUrl: String,
    ) {
        suspend operator fun invoke() {
            delegate.postUpdateChannel.send(PostAction.OpenShare(postUrl))
        }
    }
