/*
 * Shows at most one customer message at a time as an animated toast, driven by the state flow that
 * the callbacks delegate exposes. CustomerMessagesScreen collects that flow and wraps each
 * delegate method in a remembered lambda before passing everything to MessageToast. MessageToast
 * keeps the last non-null message so it can still be drawn while it animates out. It reports a
 * dismissal once the hide animation settles, and when it leaves composition it reports any message
 * still on screen.
 */
package notificationCenter.features.customerMessages.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel

@Composable
fun CustomerMessagesScreen(
    customerMessagesDelegate: CustomerMessagesCallbacks,
    modifier: Modifier = Modifier,
    onItemAction: ((NotificationUiModel, String) -> Unit)? = null
) {
    val messages by customerMessagesDelegate.getMessages().collectAsStateWithLifecycle()

    // Keyed on both inputs so the lambda stays stable across recompositions; a null onItemAction
    // makes item actions do nothing.
    val onItemActionClick: (NotificationUiModel, String) -> Unit = remember(onItemAction, customerMessagesDelegate) {
        { notification, info -> onItemAction?.invoke(notification, info) }
    }
    // Keyed only on the delegate, so a new delegate instance yields a fresh lambda.
    val onActionClick: (NotificationUiModel, String) -> Unit = remember(customerMessagesDelegate) {
        { notification, action -> customerMessagesDelegate.onActionClick(notification, action) }
    }
    val onMessageClick: (NotificationUiModel) -> Unit = remember(customerMessagesDelegate) {
        { notification -> customerMessagesDelegate.onMessageClick(notification) }
    }
    val onPlaceholderAction: (NotificationUiModel) -> Unit = remember(customerMessagesDelegate) {
        { viewModel -> customerMessagesDelegate.onPlaceholderAction(viewModel) }
    }
    val onExpand: (NotificationUiModel) -> Unit = remember(customerMessagesDelegate) {
        { notification -> customerMessagesDelegate.onExpand(notification) }
    }
    val onDismiss: (NotificationUiModel) -> Unit = remember(customerMessagesDelegate) {
        { customerMessagesDelegate.onDismiss(it) }
    }

    MessageToast(
        notification = messages,
        onItemAction = onItemActionClick,
        onActionClick = onActionClick,
        onMessageClick = onMessageClick,
        onPlaceholderAction = onPlaceholderAction,
        modifier = modifier,
        onExpand = onExpand,
        onDismiss = onDismiss
    )
}

@Composable
fun MessageToast(
    notification: NotificationUiModel?,
    onItemAction: (NotificationUiModel, String) -> Unit,
    onActionClick: (NotificationUiModel, String) -> Unit,
    onMessageClick: (NotificationUiModel) -> Unit,
    onPlaceholderAction: (NotificationUiModel) -> Unit,
    modifier: Modifier,
    onExpand: (NotificationUiModel) -> Unit,
    onDismiss: (NotificationUiModel) -> Unit
) {
    // Keeps the last shown notification so the exit animation still has content to draw
    val currentNotification = remember { mutableStateOf(notification) }
    // A null message never clears the retained copy, so the toast keeps its content while it
    // hides.
    notification?.let { currentNotification.value = it }
    // Starting with currentState equal to the first value means a message present at first
    // composition appears without an enter animation.
    val visibleState = remember { MutableTransitionState(notification != null) }
    // Set on every recomposition; flipping between null and non-null starts the enter or exit
    // transition.
    visibleState.targetState = notification != null
    LaunchedEffect(visibleState) {
        // Becomes true only once the exit animation has fully settled. Because snapshotFlow emits
        // only changed values, onDismiss runs once per hide. At start with no message, the
        // retained value is null and nothing is reported.
        snapshotFlow { visibleState.isIdle && !visibleState.currentState }
            .collect { hidden ->
                if (hidden) currentNotification.value?.let { onDismiss(it) }
            }
    }
    // Wrapped in updated state so the onDispose block below reads current values rather than those
    // from the first composition.
    val latestNotification = rememberUpdatedState(notification)
    val onDismissState = rememberUpdatedState(onDismiss)
    val onPlaceholderActionState = rememberUpdatedState(onPlaceholderAction)

    DisposableEffect(Unit) {
        onDispose {
            // If the message is already null, the last one still counts while it is visible or
            // mid-animation. For example, disposal during an exit animation still reports it.
            val shown = latestNotification.value
                ?: currentNotification.value?.takeIf { visibleState.currentState || !visibleState.isIdle }
            shown?.let {
                // Called before the dismiss callback for the same message.
                onPlaceholderActionState.value(it)
                onDismissState.value(it)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        AnimatedVisibility(
            visibleState = visibleState,
            enter = NotificationTransitions.enterTransition,
            exit = NotificationTransitions.exitTransition,
        ) {
            // Uses the retained message, which stays non-null during the exit animation.
            MessageToastContent(
                messageState = currentNotification.value,
                onPlaceholderAction = onPlaceholderAction,
                onPrimaryAction = onActionClick,
                onSecondaryAction = onItemAction,
                onMessageClick = onMessageClick,
                onExpand = onExpand
            )
        }
    }
}
