/*
 * Forwards url unchanged to the screen as a LoadUrl event on eventChannel.
 */
package common.viewmodels

suspend fun MyAccountViewModel.loadUrl(url: String) {
    eventChannel.emit(MyAccountAction.LoadUrl(url))
}
