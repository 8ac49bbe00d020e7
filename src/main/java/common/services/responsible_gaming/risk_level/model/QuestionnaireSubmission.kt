/*
 * Collects the answers for one questionnaire id and version in a mutable list.
 */
package common.services.responsible_gaming.risk_level.model

data class QuestionnaireSubmission(
    val questionnaireId: Long,
    val questionnaireVersion: Int,
    val answers: ArrayList<QuestionnaireAnswer>
)
