/*
 * Domain form of the limits; only the activity reminder and cool-off period may be absent.
 */
package common.viewmodels.sessionlimits.domain.model

import kotlin.time.Duration

data class SessionLimits(
    val lossLimit: Double,
    val sessionDuration: Duration,
    val activityReminder: Duration?,
    val coolOffPeriod: Duration?
)
