/*
 * Immutable log record whose fields are all private, with logLevel defaulting to 3.
 */
package common.models

data class VelveTecLoggingDto(
        private val customerId: Int? = 0,
        private val geolocationErrorCode: Int? = 0,
        private val message: String? = null,
        private val logLevel: Int? = 3
)
