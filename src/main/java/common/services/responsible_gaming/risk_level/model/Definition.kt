/*
 * Pairs an optional questionnaire with optional content. Either may be null, and neither has a
 * default.
 */
package common.services.responsible_gaming.risk_level.model

data class Definition(
    val questionnaire: Questionnaire?,
    val content: Content?
)
