/*
 * Emits SetLoading with the given flag on the view model's event channel.
 */
package common.viewmodels

suspend fun MyAccountViewModel.setLoading(isLoading: Boolean) {
    eventChannel.emit(MyAccountAction.SetLoading(isLoading))
}
