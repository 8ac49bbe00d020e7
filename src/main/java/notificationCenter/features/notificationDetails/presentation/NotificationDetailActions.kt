/*
 * Groups the detail screen's callbacks into one value; onUrlClick takes a string.
 */
package notificationCenter.features.notificationDetails.presentation

data class NotificationDetailActions(
    val onBackClick: () -> Unit,
    val onExitClick: () -> Unit,
    val onUrlClick: (String) -> Unit,
    val onLogin: () -> Unit
)
