/*
 * Link with an action value, optional href and a relative-URL flag; action defaults to UNKNOWN.
 */
package common.services.responsible_gaming.risk_level.model

data class RgpaLink(
    val action: RgpaActionValue = RgpaActionValue.UNKNOWN,
    val href: String? = null,
    val isRelativeUrl: Boolean = false,
)
