/*
 * Wraps a list of questions as a single model.
 */
package master.details.ui.questions.models

data class MasterQuestionsUiModel(
    val questions: List<MasterQuestion>,
)
