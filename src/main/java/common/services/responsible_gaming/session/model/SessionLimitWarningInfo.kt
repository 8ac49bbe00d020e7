/*
 * Holds a checked session-limit warning whose duration and amounts are already formatted strings.
 */
package common.services.responsible_gaming.session.model

data class SessionLimitWarningInfo(
    val notificationId: Long,
    val type: SessionLimitWarningType,
    val thresholdPercentage: Int,
    val sessionDuration: String,
    val totalStakes: String,
    val netBalance: String,
)
