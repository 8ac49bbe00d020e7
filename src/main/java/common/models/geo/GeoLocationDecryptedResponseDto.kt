/*
 * Holds a decrypted geolocation check result; every field except correlationId is nullable.
 */
package common.models.geo

/**
 * All parameters have defaults, so a bare constructor call gives a failed check with no
 * troubleshooter entries.
 */
class GeoLocationDecryptedResponseDto(
    val checkPassed: Boolean? = false,
    val recheckMinTime: String? = "",
    val troubleshooter: List<GeoLocationTroubleshooterDto>? = emptyList(),
    val srvtm: String? = null,
    val regionCode: String? = "",
    val userOutOfBoundary: Boolean? = false,
    val providerChanged: Boolean? = false,
    val correlationId: String = ""
)
