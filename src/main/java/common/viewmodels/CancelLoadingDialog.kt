/*
 * Asks the screen to close its dialog by emitting DismissDialog on eventChannel.
 */
package common.viewmodels

suspend fun MyAccountViewModel.cancelLoadingDialog() {
    eventChannel.emit(MyAccountAction.DismissDialog)
}
