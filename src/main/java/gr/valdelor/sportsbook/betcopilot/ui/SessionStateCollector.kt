/*
 * Reacts to session-validity emissions. A false value cancels any running query, clears the
 * conversation ID, pending prompt and insight context, and empties the messages. A true value does
 * nothing.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SessionStateCollector(private val model: BetCopilotViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isSessionValid = value
        if (!isSessionValid) {
            // Session no longer valid: drop the running query and reset the conversation
            model.queryJob?.cancel()
            model.conversationId = null
            model.pendingPrompt = null
            model.insightContext = null
            // The state update is launched in viewModelScope rather than awaited, so emit returns
            // without waiting for it.
            model.viewModelScope.launch {
                model.updateState {
                    copy(messages = emptyList())
                }
            }
        }
    }
}
