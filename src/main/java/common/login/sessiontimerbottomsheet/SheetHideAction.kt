/*
 * Hides the sheet by launching SheetState.hide in the given scope. When that job finishes, whether
 * it completes or is cancelled, it sets the visibility flag to false, runs the caller's callback,
 * and then detaches the ComposeView.
 */
package common.login.sessiontimerbottomsheet

import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that hides the session timer sheet via animation, clears visibility and removes the view.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val visibilityState: MutableState<Boolean>,
    val container: ViewGroup?,
    val composeView: ComposeView
) : (() -> Unit) -> Unit {
    override fun invoke(onHidden: () -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            visibilityState.value = false
            onHidden()
            // The view is removed last, so onHidden still runs while the ComposeView is attached.
            // A null container leaves the view in place.
            container?.removeView(composeView)
        }
    }
}
