/*
 * Shows each snackbar event from the view model's controller on the snackbar host held in its
 * state, then runs the event's callback that matches the result.
 */
package common.viewmodels.offersShell

import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.flow.collectLatest

internal class CollectSnackbarEventsCoroutine(private val viewModel: OffersShellViewModel) {
  suspend operator fun invoke() {
    // collectLatest cancels a still-pending showSnackbar when a newer event arrives, so neither
    // callback runs for the replaced event.
    viewModel.snackbarController.eventFlow.collectLatest { event ->
      with(viewModel.mutableState.value) {
        // Hide the snackbar currently on screen before showing the next one
        currentSnackbarData?.dismiss()
        val result = showSnackbar(event.visuals)

        when (result) {
          SnackbarResult.ActionPerformed -> event.action?.invoke()
          SnackbarResult.Dismissed -> event.onDismiss?.invoke()
        }
      }
    }
  }
}
