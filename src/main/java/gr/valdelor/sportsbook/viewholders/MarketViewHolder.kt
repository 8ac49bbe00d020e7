/*
 * Renders one market in a Compose-hosted RecyclerView row, handing the palette and an optional
 * click callback to MarketContent.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.viewModels.MarketItem
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

class MarketViewHolder(
    private val composeView: ComposeView,
    private val palette: ColorPalette,
    onMarketClick: ((preEventOffersUIModel: PreEventOffersUIModel) -> Unit)?,
) : RecyclerView.ViewHolder(composeView.rootView) {
    /**
     * Public so the callback given at construction can be read back, and null is passed on to
     * MarketContent as is.
     */
    val onMarketClick: ((preEventOffersUIModel: PreEventOffersUIModel) -> Unit)? = onMarketClick

    fun showMarket(market: MarketItem) {
        // Replaces the row's composition on each call, so a recycled holder shows only the latest
        // market.
        composeView.setContent {
            MarketContent(market = market, palette = palette, onMarketClick = onMarketClick)
        }
    }
}
