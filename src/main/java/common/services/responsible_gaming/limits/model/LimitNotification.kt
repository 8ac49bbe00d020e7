/*
 * Holds the messages, update link and timing for a limit notification; timeout is a Kotlin
 * Duration, while remainingSeconds is a plain count of seconds.
 */
package common.services.responsible_gaming.limits.model

import kotlin.time.Duration

data class LimitNotification(
    val baseMessage: String,
    val updatedMessage: String,
    val updatedLinkMessage: String,
    val updateLink: String,
    val timeout: Duration,
    val remainingSeconds: Long
)
