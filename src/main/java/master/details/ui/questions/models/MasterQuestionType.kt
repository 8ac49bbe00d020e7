/*
 * Lists the question kinds; the preview data uses all of them except ExactScore.
 */
package master.details.ui.questions.models

enum class MasterQuestionType {
    Generic,
    PlayerSelection,
    CorrectScore,
    ExactScore,
}
