/*
 * Immutable state of one question, including its type and answer content.
 */
package master.details.ui.questions.models

data class MasterQuestion(
    val id: String = "",
    val eventIndex: Int = 0,
    val text: String = "",
    val isAnswered: Boolean = false,
    val type: MasterQuestionType = MasterQuestionType.Generic,
    val content: MasterQuestionContentUiModel = MasterQuestionContentUiModel(),
) {
    /**
     * Returns a copy marked answered whose content holds the given selection, keeping the other
     * content fields such as the selections list unchanged.
     */
    fun withSelection(selection: SelectionUiModel): MasterQuestion {
        return copy(
            isAnswered = true,
            content = content.copy(selectedOption = selection),
        )
    }
}
