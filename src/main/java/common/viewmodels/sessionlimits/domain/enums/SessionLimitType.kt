/*
 * Names the three duration-based session limits; the loss limit isn't one.
 */
package common.viewmodels.sessionlimits.domain.enums

enum class SessionLimitType {
    SESSION_DURATION,
    ACTIVITY_REMINDER,
    COOL_OFF_PERIOD
}
