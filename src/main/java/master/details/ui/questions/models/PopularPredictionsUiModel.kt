/*
 * Holds the selections used as popular predictions, empty by default.
 */
package master.details.ui.questions.models

data class PopularPredictionsUiModel(
    val predictions: List<SelectionUiModel> = emptyList(),
)
