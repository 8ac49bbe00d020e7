/*
 * Reports when a toast has finished hiding: the flow is true only while the transition is idle and
 * not visible. distinctUntilChanged drops repeats, ToastFilterCollector passes true values while a
 * notification is stored, and ToastHiddenCollector then clears it and calls onHidden with its id.
 */
package notificationCenter.features.customerMessages.presentation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun messageToastVisibilityEffect(
    visibleState: MutableTransitionState<Boolean>,
    lastNotification: MutableState<NotificationUiModel?>,
    onHidden: (String) -> Unit
) {
    // snapshotFlow never completes, so this call keeps collecting until its coroutine is
    // cancelled.
    snapshotFlow { visibleState.isIdle && !visibleState.currentState }.distinctUntilChanged()
        .collect(
            ToastFilterCollector(
                upstream = ToastHiddenCollector(lastNotification, onHidden),
                lastNotification = lastNotification
            )
        )
}
