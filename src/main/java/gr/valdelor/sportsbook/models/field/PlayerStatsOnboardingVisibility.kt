/*
 * Holds three flags; only isViewed must be given, and the other two default to false.
 */
package gr.valdelor.sportsbook.models.field

data class PlayerStatsOnboardingVisibility(
    val isViewed: Boolean,
    val isLoaded: Boolean = false,
    val isLive: Boolean = false
)
