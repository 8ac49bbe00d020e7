/*
 * Aggregates the screen's events, questions, footer, selection dialog and guest-view flag; every
 * field has a default, so MasterDetailsUiModel() builds an empty state.
 */
package master.details.ui.questions.models

data class MasterDetailsUiModel(
    val events: MasterEventsUiModel = MasterEventsUiModel(emptyList()),
    val questions: MasterQuestionsUiModel = MasterQuestionsUiModel(emptyList()),
    val footer: MasterFooterUiModel = MasterFooterUiModel(),
    val selectionDialog: MasterSelectionDialogUiModel = MasterSelectionDialogUiModel(false, MasterQuestion()),
    val guestViewVisible: Boolean = false,
)
