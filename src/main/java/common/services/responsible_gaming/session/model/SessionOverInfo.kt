/*
 * Holds formatted end-of-session figures alongside the raw duration and net balance, both possibly
 * null.
 */
package common.services.responsible_gaming.session.model

import kotlin.time.Duration

data class SessionOverInfo(
    val sessionDurationInMinutes: String,
    val totalStakes: String,
    val totalWins: String,
    val netBalance: String,
    val rawSessionDuration: Duration?,
    val rawNetBalance: Double?,
)
