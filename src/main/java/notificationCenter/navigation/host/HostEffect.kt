/*
 * Defines the host outcomes as a sealed MviState hierarchy: exit, go back, go to a navigation key,
 * set whether up-navigation is allowed, open a URL, or require login. Each toString gives a short
 * name without the Effect suffix.
 */
package notificationCenter.navigation.host

import com.selrinix.mvi.MviState
import com.selrinix.navigation.nav3.NavEntryMarker

sealed class HostEffect : MviState {
    data object ExitEffect : HostEffect() {
        override fun toString(): String = "Exit"
    }

    data object GoBackEffect : HostEffect() {
        override fun toString(): String = "GoBack"
    }

    data class GoToEffect(val key: NavEntryMarker) : HostEffect() {
        override fun toString(): String = "GoTo(key=$key)"
    }

    /**
     * The flag is kept as given, and toString shows it, for example
     * SetHostCanNavigateUp(canNavigateUp=true).
     */
    data class SetHostCanNavigateUpEffect(val canNavigateUp: Boolean) : HostEffect() {
        override fun toString(): String = "SetHostCanNavigateUp(canNavigateUp=$canNavigateUp)"
    }

    data class OpenUrlEffect(val url: String) : HostEffect() {
        override fun toString(): String = "OpenUrl(url=$url)"
    }

    data object RequireLoginEffect : HostEffect() {
        override fun toString(): String = "RequireLogin"
    }
}
