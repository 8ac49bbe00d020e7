/*
 * Pairs an optional error with an out-of-boundary flag.
 */
package common.models.geo

data class GeoLocationErrorHelperDTO(
    val error: GeoErrorDTO? = null,
    val isOutOfBoundary: Boolean = false
)
