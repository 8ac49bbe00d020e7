/*
 * Analytics categories for a viewed profile, each carrying the title string reported for it.
 */
package social.core.presentation.analytics

enum class AnalyticsUserType(val title: String) {
    OWNER_PROFILE("Owner"),
    OTHER_PUBLIC("Other - Public"),
    OTHER_PRIVATE("Other - Private"),
    OTHER("Other"),
    INFLUENCE("Influencer"),
    ADMIN("Admin"),
    UNKNOWN("UNKNOWN")
}
