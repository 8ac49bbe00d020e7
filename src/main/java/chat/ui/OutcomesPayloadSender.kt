/*
 * Applies the current option to the session; a null option or session does nothing.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.model.OptionData
import analytics.ChatViewModel2
import androidx.compose.runtime.State

suspend fun OutcomesPayloadSender(outcomesState: State<OptionData?>, viewModel: ChatViewModel2) {
    outcomesState.value?.let {
        (viewModel.session.value)?.applyOption(it)
    }
}
