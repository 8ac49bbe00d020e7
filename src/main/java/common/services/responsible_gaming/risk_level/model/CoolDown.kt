/*
 * Non-null cool-down value whose duration, unit and type have no defaults, so each must be
 * supplied.
 */
package common.services.responsible_gaming.risk_level.model

data class CoolDown(
    val duration: Int,
    val unit: String,
    val type: String,
)
