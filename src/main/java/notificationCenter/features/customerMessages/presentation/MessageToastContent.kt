/*
 * Draws the current toast from a mutable state holder and draws nothing while that state is null.
 * The content is keyed by message id, so each new message gets a fresh composition and its own
 * effects. On entering composition it calls onDismiss once for that id. It then hands the message
 * to SwipableMessageToast, with each callback wrapped to pass the message along. As an
 * AnimatedVisibilityScope extension, it can only be called inside an animated-visibility content
 * block.
 */
package notificationCenter.features.customerMessages.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.kdsDimensions
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import notificationCenter.ui.component.toast.SwipableMessageToast

@Composable
internal fun AnimatedVisibilityScope.MessageToastContent(
    messageState: MutableState<NotificationUiModel?>,
    onDismiss: (NotificationUiModel) -> Unit,
    onPrimaryAction: (NotificationUiModel, String) -> Unit,
    onSecondaryAction: (NotificationUiModel, String) -> Unit,
    onHide: (NotificationUiModel) -> Unit,
    onExpand: (NotificationUiModel) -> Unit,
) {
    val messageToShow = messageState.value

    if (messageToShow != null) {
        key(messageToShow.id) {
            // Runs once per id when the toast enters composition and is cancelled if the toast
            // leaves before it finishes.
            LaunchedEffect(messageToShow.id) {
                onDismiss(messageToShow)
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                SwipableMessageToast(
                    modifier = Modifier.padding(kdsDimensions().padding),
                    onDismiss = { reason, action ->
                        onPrimaryAction(messageToShow, reason)
                        onSecondaryAction(messageToShow, action)
                    },
                    onClick = { action -> onPrimaryAction(messageToShow, action) },
                    message = messageToShow,
                    onHide = { onHide(messageToShow) },
                    onExpand = { onExpand(messageToShow) },
                )
            }
        }
    }
}
