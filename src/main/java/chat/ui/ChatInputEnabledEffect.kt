/*
 * Recomputes the enabled flag on each run from three sources: a pending load, a selected message,
 * or a visible sheet whose host is a Report.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Message2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import bet.action.ListEntries
import bet.action.Report
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ChatInputEnabledEffect(
    private val inputState: SheetState,
    private val inputHost: ListEntries,
    private val loadingState: MutableState<Boolean>,
    private val selectedMessageState: MutableState<Triple<Message2, Int, Int>?>,
    private val enabledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The checks short-circuit in order, so loading true gives true without reading the sheet;
        // with loading false, no selection, and a visible sheet whose host is not a Report, the
        // result is false.
        enabledState.value =
            loadingState.value ||
                selectedMessageState.value != null ||
                (inputState.isVisible && inputHost is Report)
    }
}
