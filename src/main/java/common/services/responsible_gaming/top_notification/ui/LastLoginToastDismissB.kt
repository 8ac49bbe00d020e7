package common.services.responsible_gaming.top_notification.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * After a 300 ms pause, detaches composeView from rootView and then invokes onDismiss. Cancelling
 * the coroutine during the pause skips both steps.
 */
internal suspend fun removeLastLoginToastAfterAction(rootView: ViewGroup, composeView: ComposeView, onDismiss: () -> Unit) {
    delay(300.milliseconds)
    rootView.removeView(composeView)
    onDismiss()
}
