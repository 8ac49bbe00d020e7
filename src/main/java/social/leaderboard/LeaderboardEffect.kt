/*
 * Defines the one-time effects the leaderboard screen can emit: idle, scrolling to the top,
 * opening a single post by id and alias, and showing a toast.
 */
package social.leaderboard

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class LeaderboardEffect : MviIntent {
    class Idle : LeaderboardEffect()

    data object ScrollToTop : LeaderboardEffect()

    data class NavigateToSinglePost(val postId: Long, val alias: String?) : LeaderboardEffect()

    data class ShowToastMessage(val text: UiText.ResourceText, val type: ToastType) : LeaderboardEffect()
}
