/*
 * Pairs a question with whether its selection dialog is visible.
 */
package master.details.ui.questions.models

data class MasterSelectionDialogUiModel(
    val visible: Boolean,
    val question: MasterQuestion,
)
