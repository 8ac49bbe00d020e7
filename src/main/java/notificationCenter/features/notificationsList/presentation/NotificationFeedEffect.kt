/*
 * Lists the one-off effects the feed can send, each implementing MviIntent; the overridden
 * toString values give short readable names.
 */
package notificationCenter.features.notificationsList.presentation

import com.selrinix.mvi.MviIntent

sealed class NotificationFeedEffect : MviIntent {
    data object CloseEffect : NotificationFeedEffect() {
        override fun toString() = "Close"
    }
    data class NavigateToUrlEffect(val url: String) : NotificationFeedEffect() {
        override fun toString() = "NavigateToUrl(url=$url)"
    }
    data object NavigateToPreferencesEffect : NotificationFeedEffect() {
        override fun toString() = "NavigateToPreferences"
    }
    data object LoginEffect : NotificationFeedEffect() {
        override fun toString() = "Login"
    }
    /**
     * A plain class with no fields, so it keeps the default toString and identity-based equality,
     * and two instances never compare equal.
     */
    class NavigateToDetailsEffect() : NotificationFeedEffect()
}
