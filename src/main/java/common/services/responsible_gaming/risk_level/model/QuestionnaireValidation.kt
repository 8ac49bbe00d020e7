/*
 * Pairs a threshold with a cool-down that may be null.
 */
package common.services.responsible_gaming.risk_level.model

data class QuestionnaireValidation(
    val threshold: Int,
    val coolDown: CoolDown?
)
