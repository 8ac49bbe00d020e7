/*
 * Pairs a limit notification with a list of limits whose element type is left unspecified.
 */
package common.services.responsible_gaming.limits.model

data class LimitAboveThreshold(
    val limitNotification: LimitNotification,
    val limits: ArrayList<*>
)
