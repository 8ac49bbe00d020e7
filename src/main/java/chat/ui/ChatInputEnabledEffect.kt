package chat.ui

import ag.obraria.virtualstadium.datasdk.model.Message2
import androidx.compose.material3.v8
import androidx.compose.runtime.MutableState
import bet.action.ListEntries
import bet.action.Report
import kotlinx.coroutines.CoroutineScope

internal class ChatInputEnabledEffect(
    private val inputState: v8,
    private val inputHost: ListEntries,
    private val loadingState: MutableState<Boolean>,
    private val selectedMessageState: MutableState<Triple<Message2, Int, Int>?>,
    private val enabledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any one condition enables input; loading or a selected message wins regardless of the host
     * type.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        enabledState.value =
            loadingState.value ||
                selectedMessageState.value != null ||
                (inputState.d() && inputHost is Report)
    }
}
