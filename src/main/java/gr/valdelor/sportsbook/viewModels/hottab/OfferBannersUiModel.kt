/*
 * Recycler row holding a banner carousel and its scroll settings, diffed by banner ids and by
 * banner contents.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * [RecyclerItemDiff] wrapper for a list of [OfferBannerUiModel].
 */
data class OfferBannersUiModel(
    val offerBanners: List<OfferBannerUiModel>?,
    val infiniteScrollEnabled: Boolean,
    val autoScrollEnabled: Boolean,
    val autoScrollIntervalSeconds: Int,
    val onOfferBannerClicked: ((OfferBannerViewState.ViewOfferBanner)->Unit)?,
) : RecyclerItemDiff{
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is OfferBannersUiModel) return false
        // The same row when the ordered id lists match; two null lists also match.
        return offerBanners?.map { it.id } == obj.offerBanners?.map { it.id }
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is OfferBannersUiModel) return false
        // Compares banners only, so changing just the scroll settings or the callback still
        // reports equal content.
        return offerBanners == obj.offerBanners
    }
}
