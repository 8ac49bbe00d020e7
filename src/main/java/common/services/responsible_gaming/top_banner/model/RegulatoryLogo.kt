/*
 * Holds a regulatory logo's image URL together with its display style.
 */
package common.services.responsible_gaming.top_banner.model

data class RegulatoryLogo(
    val url: String,
    val style: RegulatoryLogoStyle,
)
