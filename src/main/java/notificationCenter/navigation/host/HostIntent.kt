/*
 * Lists the host's internal requests: exit, navigate up, open a given URL, or go to login. Each
 * toString drops the Intent suffix and shows the url for NavigateToUrl.
 */
package notificationCenter.navigation.host

import com.selrinix.mvi.MviIntent

internal sealed class HostIntent : MviIntent {
    data object ExitIntent : HostIntent() {
        override fun toString(): String = "Exit"
    }

    data object NavigateUpIntent : HostIntent() {
        override fun toString() = "NavigateUp"
    }

    data class NavigateToUrlIntent(val url: String) : HostIntent() {
        override fun toString(): String = "NavigateToUrl(url=$url)"
    }

    data object NavigateToLoginIntent : HostIntent() {
        override fun toString() = "NavigateToLogin"
    }
}
