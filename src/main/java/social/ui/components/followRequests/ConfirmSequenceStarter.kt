/*
 * Suspends until the given confirm sequence finishes, adding nothing else.
 */
package social.ui.components.followRequests

private suspend fun confirmSequenceStarter(runConfirmSequence: suspend () -> Unit) {
  runConfirmSequence()
}
