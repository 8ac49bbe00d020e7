package social.ui.components.followRequests

import androidx.compose.runtime.MutableState

/** Starts the confirm sequence when auto-confirm is on and the button is still idle and collapsed. */
private suspend fun autoConfirmEffect(autoConfirm: Boolean, runConfirmSequence: suspend () -> Unit, state: MutableState<ConfirmState>, expanded: MutableState<Boolean>) {
  // Checking the state again here means a sequence that is already running or finished is never
  // restarted.
  if (autoConfirm && state.value == ConfirmState.IDLE && !expanded.value) runConfirmSequence()
}
