package master.details.ui.questions.models

/**
 * Each question carries its own eventIndex, so list order is kept as given.
 */
internal data class MasterQuestionsUiModel(
    val questions: List<MasterQuestion>,
)
