/*
 * Holds fixed casino mission labels plus a caller-supplied domain for analytics.
 */
package common.helpers.analytics.missions

data class CasinoMissionInnerScreenAnalyticsModel(
    val offerLabel: String = "Casino Mission",
    val productType: String = "casino",
    val domain: String,
)
