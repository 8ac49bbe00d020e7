/*
 * Turns each post reaction error into an error toast. A not-found error code also disables the
 * post in the posts repository and picks a dedicated not-found message. Any other code gets the
 * generic reaction error text.
 */
package social.singlePost.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.FlowCollector
import social.core.domain.models.error.SocialErrorCode
import social.core.presentation.delegates.reaction.PostReactionError

internal class PostReactionErrorCollector(
    private val viewModel: SinglePostPageViewModel,
) : FlowCollector<PostReactionError> {

    override suspend fun emit(value: PostReactionError) {
        // On a not-found error the post is disabled before the message is shown.
        if (value.errorCode == SocialErrorCode.NOT_FOUND.code) {
            viewModel.postsRepository.disablePost(value.postId)
        }

        // Repeats the not-found check to pick the text: a NOT_FOUND code selects the not-found
        // string, and every other code selects the generic like error.
        val errorResId = if (value.errorCode == SocialErrorCode.NOT_FOUND.code) {
            R.string.social___reaction_like_error_not_found
        } else {
            R.string.social___reaction_like_error
        }

        viewModel.showInformativeMessage(
            UiText.ResourceText(errorResId),
            ToastType.ERROR
        )
    }
}
