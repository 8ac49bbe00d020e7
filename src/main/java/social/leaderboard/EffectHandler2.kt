/*
 * Turns each leaderboard effect into a UI side effect: a navigation callback, a scroll of the
 * requester's target into view, a long toast near the top of the screen, or a post-selection
 * callback. The class is itself a function of LeaderboardEffect, so an instance can be passed
 * wherever an effect-consuming lambda is expected.
 */
package social.leaderboard

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.relocation.BringIntoViewRequester
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EffectHandler2(
    private val onNavigate: (Long, ScreenPanel?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val onPostSelected: (postId: Long, postAlias: String) -> Unit,
    private val bringIntoView: BringIntoViewRequester,
) : (LeaderboardEffect) -> Unit {
    override fun invoke(effect: LeaderboardEffect) {
        when (effect) {
            is LeaderboardEffect.Idle -> {
                // Idle calls the navigation callback with id 0 and no panel.
                onNavigate(0, null)
            }

            LeaderboardEffect.ScrollToTop -> {
                // bringIntoView suspends, so it runs in a launched coroutine; invoke returns
                // before the scroll finishes.
                coroutineScope.launch {
                    bringIntoView.bringIntoView()
                }
            }
            is LeaderboardEffect.ShowToastMessage -> {
                // The message text is resolved against the context here, when the toast is shown.
                ToastPresenter.show(
                    context, ToastInfo(
                        text = effect.text.resolve(context),
                        type = effect.type,
                        duration = Toast.LENGTH_LONG,
                        gravity = Gravity.TOP,
                        verticalOffset = 16,
                        0,
                    )
                )
            }
            is LeaderboardEffect.NavigateToSinglePost -> {
                // Both the post id and its alias are passed on to the caller.
                onPostSelected(effect.postId, effect.alias)
            }
        }
    }
}
