/*
 * Passes the request code and permission list to the event channel as one RequestPermissions
 * action.
 */
package common.viewmodels

suspend fun MyAccountViewModel.requestPermissions(
    permissions: ArrayList<String>,
    requestCode: Int
) {
    eventChannel.emit(
        MyAccountAction.RequestPermissions(requestCode, permissions)
    )
}
