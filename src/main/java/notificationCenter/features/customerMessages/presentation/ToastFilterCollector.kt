/*
 * Sits between the visibility flow and ToastHiddenCollector and decides which values reach it.
 */
package notificationCenter.features.customerMessages.presentation

import androidx.compose.runtime.MutableState
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values while a notification is still set.
class ToastFilterCollector(
    private val upstream: FlowCollector<Boolean>,
    private val lastNotification: MutableState<NotificationUiModel?>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Example: true with a notification stored is forwarded; false is dropped; true after the
        // notification was cleared is dropped, so a later hide reports nothing until a new
        // notification is set.
        if (value && lastNotification.value != null) {
            upstream.emit(value)
        }
    }
}
