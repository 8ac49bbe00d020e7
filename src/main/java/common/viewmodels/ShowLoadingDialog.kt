/*
 * Emits the Finish action on the event channel and passes no loading state.
 */
package common.viewmodels

suspend fun MyAccountViewModel.showLoadingDialog() {
    eventChannel.emit(MyAccountAction.Finish)
}
