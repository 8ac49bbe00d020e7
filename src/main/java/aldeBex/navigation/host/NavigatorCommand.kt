/*
 * Defines the commands that LoyaltyV2HostViewModel.handleEvent accepts, each mapped to one
 * back-stack call: setting the up flag, pushing a key, going back, exiting, opening a URL and
 * requiring login. They implement MviState because that is the view model's event type parameter.
 */
package aldeBex.navigation.host

import com.selrinix.mvi.MviState
import com.selrinix.navigation.nav3.NavEntryMarker

sealed interface NavigatorCommand : MviState {
    data class SetCanNavigateUpCommand(val canNavigateUp: Boolean) : NavigatorCommand {
        /**
         * The logged name, SetHostCanNavigateUp, differs from the class name.
         */
        override fun toString() = "SetHostCanNavigateUp(canNavigateUp=$canNavigateUp)"
    }

    data class GoToCommand(val key: NavEntryMarker) : NavigatorCommand {
        override fun toString() = "GoTo(key=${key})"
    }

    data object GoBackCommand : NavigatorCommand {
        override fun toString() = "GoBack"
    }

    data object ExitCommand : NavigatorCommand {
        override fun toString() = "Exit"
    }

    data class OpenUrlCommand(val url: String): NavigatorCommand {
        override fun toString(): String {
            return "OpenUrl(url=$url)"
        }
    }

    data object RequireLoginCommand : NavigatorCommand {
        override fun toString(): String {
            return "RequireLogin"
        }
    }
}
