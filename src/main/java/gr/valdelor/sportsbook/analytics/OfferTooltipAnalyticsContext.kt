package gr.valdelor.sportsbook.analytics

/**
 * Context model for offer tooltip analytics.
 */
data class OfferTooltipAnalyticsContext(
    val isLiveEvent: Boolean = false,
    val pageType: String,
    val sportType: String,
    val matchType: String?
)
