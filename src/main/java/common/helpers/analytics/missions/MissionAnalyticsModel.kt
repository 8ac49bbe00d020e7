/*
 * Flat analytics record for a mission, with offer label and product type defaulting to casino
 * values.
 */
package common.helpers.analytics.missions

data class MissionAnalyticsModel(
    val name: String,
    val offerLabel: String = "Casino Mission",
    val eventLabel: String?,
    val rewards: String,
    val productType: String = "casino",
    val domain: String,
    val userStatus: String
)
