package common.viewmodels

/**
 * A successful login emits GoBack rather than a navigation to a new screen.
 */
suspend fun MyAccountViewModel.onLoginSuccess() {
    eventChannel.emit(MyAccountAction.GoBack)
}
