package common.helpers

/**
 * Data class to hold analytics context for open chat events
 */
data class OpenChatAnalyticsContext(
    val pageType: String? = null,
    val eventLabel: String? = null,
    val optionSelected: String? = null,
    val selectedTab: String? = null,
    val eventPosition: String? = null,
    val matchType: String? = null
)
