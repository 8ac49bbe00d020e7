/*
 * Turns each reaction error from a flow into an error toast, sent on the delegate's actions
 * channel. A NOT_FOUND code also removes the post from the post delegate's cache and selects the
 * not-found message instead of the generic one.
 */
package social.core.presentation.delegates.myWall

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.FlowCollector
import social.core.domain.models.error.SocialErrorCode
import social.core.presentation.delegates.reaction.PostReactionError

class PostReactionErrorCollector( private val delegate: MyWallDelegateImpl ) : FlowCollector<PostReactionError>{

    override suspend fun emit(value: PostReactionError) {
        // The emit call returns only after the toast has been sent.
        showReactionError(value)
    }


    suspend fun showReactionError( postReactionError: PostReactionError){

        // The cached post is removed before the message is sent, so the removal happens even if
        // sending suspends.
        if ( postReactionError.errorCode == SocialErrorCode.NOT_FOUND.code ){
            delegate.postDelegate.removeCachedPost( postReactionError.postId )
        }

        val errorMessage = if ( postReactionError.errorCode == SocialErrorCode.NOT_FOUND.code ){
            R.string.social___reaction_like_error_not_found
        } else {
            R.string.social___reaction_like_error
        }

        delegate.actions.send(
            MyWallAction.ShowInformativeMessage(
                message = UiText.ResourceText(errorMessage),
                type = ToastType.ERROR,
            )
        )
    }

}
