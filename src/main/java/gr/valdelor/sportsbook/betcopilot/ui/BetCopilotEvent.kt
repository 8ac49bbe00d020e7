/*
 * Defines the closed set of user actions the Bet Copilot screen can emit, as one sealed interface
 * that also extends MviState. Most cases carry just what is needed to act: message ids, prompt
 * text, link ids, lineup or acca models, or a SelectionSource naming what to add. The nested
 * InputEvent sub-hierarchy groups the input-field and slip-adding interactions.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import com.selrinix.mvi.MviState
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.betcopilot.domain.model.FeedbackRating
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi

sealed interface BetCopilotEvent : MviState {
    /**
     * Rating is nullable, so this event can also be sent for messageId with no rating at all.
     */
    data class OnFeedback(val messageId: String, val rating: FeedbackRating?) : BetCopilotEvent

    data class OnPromptChanged(val prompt: String) : BetCopilotEvent

    data class OnSelectionClicked(val selectionSource: SelectionSource) : BetCopilotEvent

    data class OnSendPreset(val prompt: String) : BetCopilotEvent

    data class OnFollowUpPromptClicked(val prompt: String) : BetCopilotEvent
    data class OnLineupsClick(val lineupsEventInfo: LineupsEventInfoUi) : BetCopilotEvent
    data class OnEventLinkClick(val id: String, val fromText: Boolean) : BetCopilotEvent
    data class OnAccaAddToBetSlipClicked(val acca: AccaUIModel) : BetCopilotEvent

    data object OnAcceptTermsClicked : BetCopilotEvent
    data object OnTermsLinkClicked : BetCopilotEvent
    data object OnResponsibleGamingLinkClicked : BetCopilotEvent
    data object OnNewChatConfirmed : BetCopilotEvent
    data object OnNewChatCancelled : BetCopilotEvent

    data object OnNewChatClicked : BetCopilotEvent
    /**
     * These two are plain objects, not data objects, so their toString gives the class name plus a
     * hash code rather than the bare name the data objects print.
     */
    object OnInfoClicked : BetCopilotEvent
    object OnDismissClicked : BetCopilotEvent
    data object OnHelpCenterClicked : BetCopilotEvent
    data object OnModalOpen : BetCopilotEvent
    data object OnModalClose : BetCopilotEvent
    data object OnRetryLoading : BetCopilotEvent
    data class OnStatisticsClick(val statsUrl: String) : BetCopilotEvent

    /**
     * Because InputEvent is nested and sealed, a when can match all six input cases with one
     * is-check, or must list every one of them when switching on InputEvent itself.
     */
    sealed interface InputEvent : BetCopilotEvent {
        data object InputFieldFocused : InputEvent
        data object InputTypingStarted : InputEvent
        data object InputSubmitted : InputEvent
        data class TrendingPromptClicked(val prompt: String, val position: Int) : InputEvent
        data class AddToBetSlip(val selectionSource: SelectionSource) : InputEvent
        /**
         * Unlike OnFeedback, this rating is non-null and no message id travels with it.
         */
        data class FeedbackSubmitted(val rating: FeedbackRating) : InputEvent
    }
}
