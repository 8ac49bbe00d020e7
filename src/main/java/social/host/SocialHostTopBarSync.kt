/*
 * Reports the top bar state's current destination to the view model as a destination-changed
 * event.
 */
package social.host

import androidx.compose.runtime.State
import social.core.presentation.helpers.appBar.SocialTopBarUiState

suspend fun SocialHostFragment.syncTopBarState(topBarUiState: State<SocialTopBarUiState>) {
    this.viewModel.onEvent(SocialHostEvent.OnDestinationChanged(destination = topBarUiState.value.destination))
}
