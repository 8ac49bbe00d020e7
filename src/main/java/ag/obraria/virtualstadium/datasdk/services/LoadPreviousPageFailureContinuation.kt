/*
 * Handles a failed fetch of older chat messages by logging an error and marking the previous-page
 * status as ERROR. It then posts an event with the unable-to-load-older-messages infraction to the
 * user provider.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import io.github.aakira.napier.b_2
import kotlinx.coroutines.flow.update

internal suspend fun ChatChannelImpl.loadPreviousPageFailure() {
  // priority 6 is the error level
  b_2.b(6, "Failed to get previous page messages", null)
  // Only the previous-page status changes here; loadingStatus is left as it was.
  chatState.update { it.copy(previousPageLoadingStatus = LoadingStatus.ERROR) }
  val message =
    EventList(
      infraction = InfractionReason.UNABLE_TO_LOAD_OLDER_MESSAGES,
    )
  userProvider.postEvent(message, false)
}
