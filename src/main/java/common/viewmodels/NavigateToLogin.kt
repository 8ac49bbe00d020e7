/*
 * Requests the login screen by emitting ShowLogin on eventChannel, and takes no arguments.
 */
package common.viewmodels

suspend fun MyAccountViewModel.navigateToLogin() {
    eventChannel.emit(MyAccountAction.ShowLogin)
}
