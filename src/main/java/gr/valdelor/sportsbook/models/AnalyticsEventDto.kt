/*
 * Carries the text of one analytics event. sportName and pageType have defaults, and headerTitle
 * must be passed but may be null.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.enums.AnalyticsPageType

data class AnalyticsEventDto(
    val analyticName: String,
    val category: String,
    val action: String,
    val label: String,
    val headerTitle: String?,
    val sportName: String? = "",
    val pageType: AnalyticsPageType = AnalyticsPageType.SPORTS_HIGHLIGHTS
)
