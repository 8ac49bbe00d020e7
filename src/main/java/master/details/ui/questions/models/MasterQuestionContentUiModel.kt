/*
 * Answer content of a question: the available selections, the chosen one, popular predictions and
 * group titles.
 */
package master.details.ui.questions.models

data class MasterQuestionContentUiModel(
    val selections: SelectionsUiModel = SelectionsUiModel(),
    val selectedOption: SelectionUiModel? = null,
    val popularPredictions: PopularPredictionsUiModel = PopularPredictionsUiModel(),
    val selectionsTitleUiModel: SelectionsTitleUiModel = SelectionsTitleUiModel(
        firstGroupTitle = null,
        secondGroupTitle = null,
        thirdGroupTitle = null,
    ),
)
