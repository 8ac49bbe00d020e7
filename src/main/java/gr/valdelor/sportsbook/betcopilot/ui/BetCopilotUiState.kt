/*
 * Holds the immutable state of the copilot screen. It starts on the terms skeleton with an empty
 * prompt and an empty conversation, a CLOSED model response and chat enabled. The reducers in this
 * package change it by making copies, and toString prints the same fields under the label State.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import com.selrinix.mvi.MviEffect
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotPromptUi
import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2

internal data class BetCopilotUiState(
    val state: ScreenState = ScreenState.TermsSkeleton,
    val userPrompt: String = "",
    val conversation: List<ChatMessage2> = emptyList(),
    val modelResponseState: BetCopilotContract.ModelResponseState = BetCopilotContract.ModelResponseState.CLOSED,
    val presets: List<BetCopilotPromptUi> = emptyList(),
    val chatDisabled: Boolean = false,
    // Whether the new-chat confirmation is shown.
    val showNewChatConfirmation: Boolean = false,
) : MviEffect {

    // Reported under the contract's "State" label.
    override fun toString(): String =
        "State(state=$state, userPrompt=$userPrompt, conversation=$conversation, " +
            "modelResponseState=$modelResponseState, presets=$presets, chatDisabled=$chatDisabled, " +
            "showNewChatConfirmation=$showNewChatConfirmation)"

    /**
     * These are the five screen phases. Because they are data objects, each compares equal by type
     * and prints its own name.
     */
    sealed interface ScreenState {
        data object Success : ScreenState
        data object Error : ScreenState
        data object Terms : ScreenState
        data object TermsSkeleton : ScreenState
        data object ChatSkeleton : ScreenState
    }
}
