/*
 * Turns each one-shot page action into a UI side effect: a scroll followed by a completion
 * callback, a toast, or a call into one of the navigation and sharing callbacks supplied at
 * construction. It keeps no state of its own. The coroutine scope, list state, focus requester,
 * keyboard controller, snackbar state and context are all passed in and are used only when an
 * action is handled.
 */
package social.singlePost.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.o
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import social.profile.presentation.models.ProfileTab

internal class SinglePostEffectHandler(
    val coroutineScope: CoroutineScope,
    val onProfileClick: (Long?, ProfileTab) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onCopyBetslip: (BetslipPostCopyToBetslipContent) -> Unit,
    val context: Context,
    val onNotFoundMyPost: () -> Unit,
    val onNotFoundPost: () -> Unit,
    val listState: LazyListState,
    val focusRequester: FocusRequester,
    val platformLocalsOwner: SoftwareKeyboardController,
    val snackbarHostState: State<*>
) : Function1<SinglePostPageAction, Unit> {
    override fun invoke(effect: SinglePostPageAction) {
        when (effect) {
            is SinglePostPageAction.FocusOnComments -> {
                // The scroll runs as a coroutine in the supplied scope. A completion handler built
                // from the effect, focus requester, keyboard controller and snackbarHostState runs
                // once that job ends, whether it finishes or is cancelled.
                coroutineScope.launch {
                    // Jumps to index 1 without animating.
                    listState.scrollToItem(1)
                }.invokeOnCompletion(o(effect, focusRequester, platformLocalsOwner, snackbarHostState, 2))
            }

            is SinglePostPageAction.NavigateToProfile -> {
                onProfileClick(effect.profileId, effect.profileTab)
            }

            is SinglePostPageAction.ShareUrl -> {
                onLinkClick(effect.url)
            }

            is SinglePostPageAction.ShowInformativeMessage -> {
                // The message is resolved against the stored context before it reaches the toast,
                // so resource-backed text becomes a plain string.
                val message = effect.text.resolve(context)
                val toastInfo = ToastInfo(
                    text = message,
                    type = effect.type,
                    1,
                    48,
                    16
                )
                ToastPresenter.show(context, toastInfo)
            }

            // NavigateBack goes to the onNotFoundMyPost callback and NavigateToFeed to
            // onNotFoundPost; neither passes any data.
            SinglePostPageAction.NavigateBack -> {
                onNotFoundMyPost()
            }

            SinglePostPageAction.NavigateToFeed -> {
                onNotFoundPost()
            }
        }
    }
}
