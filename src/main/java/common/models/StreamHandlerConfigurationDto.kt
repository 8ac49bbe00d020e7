/*
 * Mutable holder pairing a provider code, -1 by default, with a nullable iphandler.
 */
package common.models

data class StreamHandlerConfigurationDto(
    var provider: Int = -1,
    var iphandler: String? = null,
)
