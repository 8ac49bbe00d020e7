/*
 * Lists the user actions the master details screen can send, from navigation and retry through
 * betslip, dialog and footer taps to question paging and answering. Each action is a singleton
 * object unless it carries data, such as a question, a direction or a selection.
 */
package master.details.ui

import com.selrinix.mvi.MviState
import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.NavigationDirection
import master.details.ui.questions.models.SelectionUiModel

sealed class MasterDetailsEvent : MviState {

    data object NavigateBack : MasterDetailsEvent()

    data object NavigateToLogin : MasterDetailsEvent()
    data object Register : MasterDetailsEvent()

    data object Retry : MasterDetailsEvent()

    data object AddToBetSlipClicked : MasterDetailsEvent()

    data object AddToBetSlipReplaceConfirmed : MasterDetailsEvent()

    data object DialogDismiss : MasterDetailsEvent()

    data object DialogFirstCtaClick : MasterDetailsEvent()
    data object DialogSecondCtaClick : MasterDetailsEvent()

    data class EditClicked(val id: String) : MasterDetailsEvent()
    data object OverviewFooterClicked : MasterDetailsEvent()

    data class ChooseSelectionRequested(
        val question: MasterQuestion,
    ) : MasterDetailsEvent()

    /**
     * questionId is nullable, so a page move may arrive without a question id.
     */
    data class QuestionPageNavigated(
        val direction: NavigationDirection,
        val questionId: String?
    ) : MasterDetailsEvent()

    /**
     * Binds one selection to a question id, with isPopularPrediction carried alongside as a
     * separate flag.
     */
    data class QuestionAnswered(
        val questionId: String,
        val selection: SelectionUiModel,
        val isPopularPrediction: Boolean,
    ) : MasterDetailsEvent()

    data object SelectionDialogDismissed : MasterDetailsEvent()
    data object DetailsFooterFirstCtaClicked : MasterDetailsEvent()
    data object DetailsFooterSecondCtaClicked : MasterDetailsEvent()
}
