/*
 * Flattened configuration for one risk-level action prompt: its content, two option titles and
 * links, background colour, close timing and an optional definition.
 */
package common.services.responsible_gaming.risk_level.model

/**
 * Only the secondary option title and link have defaults (empty), so a one-option prompt can omit
 * them. The hasActionId flag travels beside a non-null actionId.
 */
data class RiskLevelConfiguration(
    val actionId: Int,
    val hasActionId: Boolean,
    val decisionRuleId: Long,
    val created: String,
    val actionType: ActionType,
    val icon: String,
    val title: String,
    val description: String,
    val primaryOptionTitle: String,
    val secondaryOptionTitle: String = "",
    val primaryOptionLink: String,
    val secondaryOptionLink: String = "",
    val backgroundColor: String,
    val showsCloseButton: Boolean,
    val closeBtnDelaySeconds: Int,
    val closeDelaySeconds: Int,
    val definition: Definition?,
)
