/*
 * Holds the nullable fields that describe what tapping an offer banner does.
 */
package gr.valdelor.sportsbook.viewModels.hottab

data class OfferBannerOnClickActionUIModel(
    val type: Int?,
    val navigationUrl: String?,
    val panel: String?,
    val entityId: String?,
    val targetDomain: Int?,
)
