package common.viewmodels

/**
 * A successful login emits NavigateBack rather than a navigation to a new screen.
 */
suspend fun MyAccountViewModel.onLoginSuccess() {
    eventChannel.emit(MyAccountAction.NavigateBack)
}
