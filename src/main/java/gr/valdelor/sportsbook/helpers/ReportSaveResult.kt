/*
 * Reports a save outcome to the caller, hides the progress view, then publishes the success flag
 * on the cleared flow.
 */
package gr.valdelor.sportsbook.helpers

internal fun BetSlip.reportSaveResult(result: Result<Unit>, onResult: (Boolean) -> Unit) {
    onResult(result.isSuccess)
    fragment?.setProgressVisible(false)
    _clearedFlow.value = result.isSuccess
}
