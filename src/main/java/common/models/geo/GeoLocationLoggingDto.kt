/*
 * Geolocation logging payload whose fields can be read only inside the class.
 */
package common.models.geo

/**
 * Defaults give error code "0", log level 3.
 */
data class GeoLocationLoggingDto(
    private val customerId: Int? = 0,
    private val geolocationErrorCode: String? = "0",
    private val message: String? = null,
    private val logLevel: Int? = 3
)
