/*
 * Pairs an active or inactive session status with a timestamp.
 */
package common.services.responsible_gaming.lugas_germany.model

data class ActiveSessionState(
    val status: Status,
    val timestamp: Long
)
