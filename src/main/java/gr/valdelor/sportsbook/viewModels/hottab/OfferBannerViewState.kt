/*
 * Sealed set of offer banner view events, holding a banner event with its source, type, title,
 * target URL and card position.
 */
package gr.valdelor.sportsbook.viewModels.hottab

sealed class OfferBannerViewState{
    data class ViewOfferBanner(
        val offerBannerClickSource: OfferBannersClickSource,
        val offerBannerTypeValue: String,
        val offerBannerTitle: String,
        val navigationUrl: String?,
        val cardPosition: Int = 0
    ): OfferBannerViewState()
}
