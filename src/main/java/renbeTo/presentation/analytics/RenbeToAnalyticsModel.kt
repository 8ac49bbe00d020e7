/*
 * Carries the values of one offer analytics event. offerName, domain, userId, offerProductType and
 * offerLabel must be given, and every other field defaults to an empty string or 0.
 */
package renbeTo.presentation.analytics

public data class RenbeToAnalyticsModel (
    val offerName: String,
    val domain: String,
    val userId: Int,
    val offerProductType: String,
    val eventLabel: String = "",
    val itemPosition: Int = 0,
    val itemName: String = "",
    val sportType: String = "",
    val eventPosition: Int = 0,
    val eventName: String = "",
    val leagueName: String = "",
    val redirectionUrl: String = "",
    val offerPosition: Int = 0,
    val offerLabel: String,
    val offerRewardType: String = "",
)
