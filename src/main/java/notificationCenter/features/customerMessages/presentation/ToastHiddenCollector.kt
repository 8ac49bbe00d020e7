/*
 * Ends the hide pipeline by acting on the stored notification and ignoring the emitted value,
 * which ToastFilterCollector has already checked.
 */
package notificationCenter.features.customerMessages.presentation

import androidx.compose.runtime.MutableState
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.flow.FlowCollector

// Clears the last shown notification and reports its id as hidden.
class ToastHiddenCollector(
    private val lastNotification: MutableState<NotificationUiModel?>,
    private val onHidden: (String) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The id is read before clearing so that it survives the null assignment; if the state is
        // already null, onHidden is not called.
        val messageId = lastNotification.value?.id
        lastNotification.value = null
        messageId?.let(onHidden)
    }
}
