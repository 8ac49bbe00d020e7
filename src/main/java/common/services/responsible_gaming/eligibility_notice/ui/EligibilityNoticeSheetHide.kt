package common.services.responsible_gaming.eligibility_notice.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class EligibilityNoticeSheetHide(private val sheetState: SheetState) {
    /**
     * hide() suspends until the hide animation finishes.
     */
    suspend fun run() = sheetState.hide()
}

/**
 * Hides the sheet once (the shared flag keeps a second tap from hiding it again), then clears its
 * visibility, removes the host view and runs [then].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun hideThen(
    dismissedFlag: Ref.BooleanRef,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    visibleState: MutableState<Boolean>,
    composeView: ComposeView,
    container: ViewGroup,
    then: () -> Unit,
) {
    if (dismissedFlag.element) return
    dismissedFlag.element = true
    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
        visibleState.value = false
        container.removeView(composeView)
        then()
    }
}
