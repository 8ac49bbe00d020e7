package common.services.responsible_gaming.limits.model

import kotlin.time.Duration

/**
 * Despite its name, timeoutInSeconds is a Duration and carries its own unit.
 */
data class LimitNotification(
    val baseMessage: String,
    val updatedMessage: String,
    val updatedLinkMessage: String,
    val updateLink: String,
    val timeoutInSeconds: Duration,
    val remainingSeconds: Long
)
