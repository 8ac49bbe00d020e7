/*
 * Carries stake offer values for analytics; the strings default to empty and playUrl defaults to
 * null.
 */
package telnoFen.common.analytics

data class StakeOfferAnalyticsModel(
    val offerName: String = "",
    val rewards: String = "",
    val domain: String = "",
    val productType: String = "",
    val offerLabel: String = "",
    val playUrl: String? = null
)
