/*
 * Emits ShowGooglePayFailureDialog with the dialog message first and the redirect URL second.
 */
package common.viewmodels

suspend fun MyAccountViewModel.showGooglePayFailureDialogAndRedirect(
    errorDialogMessage: String,
    errorRedirectUrl: String
) {
    eventChannel.emit(
        MyAccountAction.ShowGooglePayFailureDialog(
            errorDialogMessage,
            errorRedirectUrl
        )
    )
}
