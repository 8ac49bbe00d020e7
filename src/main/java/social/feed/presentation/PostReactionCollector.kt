package social.feed.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.FlowCollector
import social.core.domain.models.error.SocialErrorCode
import social.core.presentation.delegates.reaction.PostReactionError

class PostReactionCollector (private val viewModel: FeedViewModel) : FlowCollector<PostReactionError> {

    /**
     * A NOT_FOUND error first has the repository disable the post, then shows the not-found
     * toast; any other code shows the generic reaction error toast.
     */
    override suspend fun emit(value: PostReactionError) {
        if (value.errorCode == SocialErrorCode.NOT_FOUND.code){
            viewModel.postsRepository.disablePost(postId = value.postId)
        }
        val stringResId = when (value.errorCode) {
            SocialErrorCode.NOT_FOUND.code -> R.string.social___reaction_like_error_not_found
            else -> R.string.social___reaction_like_error
        }
        viewModel.showToast(UiText.ResourceText(stringResId), ToastType.ERROR)
    }
}
