/*
 * Callable object used as an agree handler for the notice sheet. Invoking it delegates to hideThen
 * with onAgree as the follow-up. As a result, onAgree runs only after the hide job ends, the
 * visibility state is cleared and the host view is removed from its container.
 */
package common.services.responsible_gaming.eligibility_notice.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class SheetAgreeAction(
    val onAgree: () -> Unit,
    val dismissedFlag: Ref.BooleanRef,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val visibleState: MutableState<Boolean>,
    val composeView: ComposeView,
    val container: ViewGroup,
) : () -> Unit {
    /**
     * Once dismissedFlag is set, later calls that share the same flag do nothing.
     */
    override fun invoke() = hideThen(
        dismissedFlag = dismissedFlag,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        visibleState = visibleState,
        composeView = composeView,
        container = container,
        then = onAgree,
    )
}
