/*
 * Call-to-action for a Content block: a button label and optional link.
 */
package common.services.responsible_gaming.risk_level.model

data class ContentCta(
    val label: String,
    val link: RgpaLink?,
)
