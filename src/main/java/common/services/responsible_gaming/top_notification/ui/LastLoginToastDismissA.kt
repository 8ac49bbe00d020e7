/*
 * Waits 300 ms, removes composeView from rootView and only then calls onDismiss. If the coroutine
 * is cancelled during the wait, neither step runs.
 */
package common.services.responsible_gaming.top_notification.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun removeLastLoginToastAfterDelay(rootView: ViewGroup, composeView: ComposeView, onDismiss: () -> Unit) {
    delay(300.milliseconds)
    rootView.removeView(composeView)
    onDismiss()
}
