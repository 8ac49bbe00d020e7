/*
 * Holds welcome pop-up settings: an enable flag, its texts, an action link and an expiry counted
 * in seconds.
 */
package common.services.responsible_gaming.top_notification.model

data class RGWelcomePopUpConfiguration(
    val isEnabled: Boolean,
    val title: String,
    val description: String,
    val actionTitle: String,
    val actionLink: String,
    val expirationInSeconds: Int
)
