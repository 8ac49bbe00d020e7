/*
 * Holds a versioned questionnaire with its questions and icon; only the validation may be null.
 */
package common.services.responsible_gaming.risk_level.model

data class Questionnaire(
    val id: Long,
    val version: Int,
    val companyId: Int,
    val title: String,
    val description: String,
    val icon: RgpaPromptIcon,
    val validation: QuestionnaireValidation?,
    val questions: List<Question>
)
