/*
 * Wraps the list of available selections, empty by default.
 */
package master.details.ui.questions.models

data class SelectionsUiModel(
    val selections: List<SelectionUiModel> = emptyList(),
)
