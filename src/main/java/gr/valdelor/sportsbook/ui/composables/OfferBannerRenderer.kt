/*
 * Holds the banner width, click handler and shared long state once, so a list can render each
 * offer banner by calling this object with just an index and a model.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel

class OfferBannerRenderer(
    val onBannerClick: (OfferBannerUiModel) -> Unit,
    val bannerWidth: Float,
    val bannerState: MutableLongState
) {
    @Composable
    operator fun invoke(index: Int, offerBanner: OfferBannerUiModel) {
        val banner = offerBanner

        // Every banner drawn by this renderer receives the same bannerState.A() result as
        // selectedIndex.
        OfferBanner(
            banner = banner,
            index = index,
            selectedIndex = this.bannerState.A(),
            onItemClick = onBannerClick,
            modifier = Modifier.testTag("offer_banners_card"),
            itemWidth = bannerWidth,
        )
    }
}
