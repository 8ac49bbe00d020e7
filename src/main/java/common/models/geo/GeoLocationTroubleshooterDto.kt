/*
 * One troubleshooter entry from the decrypted geolocation response.
 */
package common.models.geo

/**
 * Only message and helpLink are public; the errorList and errorLinkList extensions read them.
 */
data class GeoLocationTroubleshooterDto(
    val message: String? = "",
    private val rule: String? = "",
    private val retry: Boolean? = false,
    val helpLink: String? = null,
    private val optInLink: String? = null
)
