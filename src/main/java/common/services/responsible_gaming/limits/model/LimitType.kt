/*
 * Identifies a limit by its type, product and time period, all as plain strings.
 */
package common.services.responsible_gaming.limits.model

data class LimitType(
    val limitType: String,
    val product: String,
    val timePeriod: String
)
