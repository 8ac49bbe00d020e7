/*
 * A question with its display order, required flag and options. The options list may contain null
 * entries, so callers have to handle them.
 */
package common.services.responsible_gaming.risk_level.model

data class Question(
        val id: Int = 0,
        val questionText: String = "",
        val questionType: String = "",
        val displayOrder: Int = 0,
        val isRequired: Boolean = false,
        val options: List<QuestionOption?> = listOf(),
)
