/*
 * Pitch availability and onboarding settings, which default to disabled and an empty key.
 */
package gr.valdelor.sportsbook.live.visualizations

data class PitchAvailability(
    val isAvailable: Boolean = false,
    val isOnboardingEnabled: Boolean = false,
    val onboardingPrefKey: String = ""
)
