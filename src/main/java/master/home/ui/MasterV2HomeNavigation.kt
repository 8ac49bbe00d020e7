/*
 * Navigation intents from the home screen: details for a given id, or the tutorial.
 */
package master.home.ui

import com.selrinix.mvi.MviIntent

sealed class MasterV2HomeNavigation : MviIntent {
  data class NavigateToDetails(val id: String) : MasterV2HomeNavigation()
  data object NavigateToTutorial : MasterV2HomeNavigation()
}
