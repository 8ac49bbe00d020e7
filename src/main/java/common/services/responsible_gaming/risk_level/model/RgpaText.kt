/*
 * Message text paired with the links that belong to it.
 */
package common.services.responsible_gaming.risk_level.model

data class RgpaText(val message: String, val links: List<RgpaLink>)
