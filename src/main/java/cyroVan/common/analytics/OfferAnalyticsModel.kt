/*
 * Flat analytics fields for one offer; each field defaults to an empty string or 0.
 */
package cyroVan.common.analytics

data class OfferAnalyticsModel(
    val offerName: String = "",
    val domain: String = "",
    val offerProductType: String = "",
    val offerPosition: Int = 0,
    val depositType: String = "",
    val multiStageState: String = ""
)
