/*
 * Enumerates the activity kinds that activity UI models record in their activityType field.
 */
package social.core.presentation.models.activity

enum class ActivityType {
    UNKNOWN,
    CASINO_WIN,
    CASINO_GAME,
    OPEN_BET,
    SETTLED_BET,
    TIMELINE
}
