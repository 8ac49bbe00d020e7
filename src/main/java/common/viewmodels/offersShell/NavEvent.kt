/*
 * Defines the navigation effects the offers shell emits as MVI intents; NavigateToDashboard
 * requires navOptions to be passed explicitly, even as null, while NavigateInternally defaults it
 * to null.
 */
package common.viewmodels.offersShell

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.selrinix.mvi.MviIntent

sealed class NavEvent : MviIntent {

  data class NavigateInternally(
    val directions: NavDirections,
    val navOptions: NavOptions? = null
  ) : NavEvent()

  data class NavigateToDashboard(
    val isStartDestination: Boolean = false,
    val navOptions: NavOptions?,
  ) : NavEvent()

  data object NavigateToLogin : NavEvent()

  data object Exit : NavEvent()
}
