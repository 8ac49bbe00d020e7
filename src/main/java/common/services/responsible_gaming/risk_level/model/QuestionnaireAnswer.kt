/*
 * Records which option ids were selected for one question.
 */
package common.services.responsible_gaming.risk_level.model

data class QuestionnaireAnswer(
    val questionId: Int,
    val selectedOptionIds: List<Int>
)
