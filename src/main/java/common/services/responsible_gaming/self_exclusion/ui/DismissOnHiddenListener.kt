/*
 * Acts as the dismiss callback handed to sheet content. It takes an onHidden callback, hides the
 * sheet in the given scope, then sets visibility false, removes the ComposeView from its container
 * and runs onHidden.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DismissOnHiddenListener(
    private val dismissed: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val composeView: ComposeView,
    private val container: ViewGroup,
) : (() -> Unit) -> Unit {
    override fun invoke(onHidden: () -> Unit) {
        // Only the first dismiss request hides the sheet
        if (!dismissed.element) {
            // The flag is set before launching, so a second call made while the sheet is still
            // hiding is ignored.
            dismissed.element = true
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                visibleState.value = false
                container.removeView(composeView)
                onHidden()
            }
        }
    }
}
