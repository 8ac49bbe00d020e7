/*
 * Applies one stored list to a state chosen by kind. Kind 0 sets the list as the BetCopilotUiState
 * conversation with the model response CLOSED. Any other kind sets the list, or an empty list for
 * null, as the EditAliasState alias validation errors and clears the generic error flag.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import social.onboarding.domain.models.ValidateAliasModel
import social.profileSettings.presentation.actions.editAlias.EditAliasState

internal class ConversationStateReducer(private val conversation: List<ChatMessage2>?, private val kind: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                val state = value as BetCopilotUiState
                return state.copy(conversation = conversation!!, modelResponseState = BetCopilotContract.ModelResponseState.CLOSED)
            }
            else -> {
                val state = value as EditAliasState
                return state.copy(aliasValidationErrors = conversation.orEmpty() as List<ValidateAliasModel>, hasGenericValidationError = false)
            }
        }
    }
}
