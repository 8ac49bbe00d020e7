/*
 * Draws promotion markets as a list of cards, each holding an inflated view for a selection with
 * its odds. The analytics engine and view factory kept here are only passed on to each selection
 * view's bind call. For each item the binding is inflated once per context, and on each
 * recomposition its views are filled again from the item's selection model and odds before the
 * card shows the binding's root through AndroidView. Clicks on the selection go to
 * onSelectionToggle, and clicks on the card go to onSelectPromotionMarket.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.databinding.ItemPromotionMarketSelectionBinding
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarket
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarkets
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class PromotionMarketListRenderer(
    val analyticsEngine: AnalyticsEngine,
    val viewFactory: ViewComponentFactory,
) {
    @Composable
    fun renderPromotionMarketList(
        promotionMarkets: PromotionMarkets?,
        focusedIndex: Int = 0,
        onSelectPromotionMarket: ((PromotionMarket) -> Unit)? = null,
        onListReady: ((LazyListState) -> Unit)? = null,
        onSelectionToggle: (SelectionViewModel, Int, PromotionMarket) -> Unit,
    ) {
        // A null model draws nothing and calls none of the callbacks.
        if (promotionMarkets == null) return
        PromotionMarketList(
            promotionMarkets = promotionMarkets,
            focusedIndex = focusedIndex,
            onListReady = onListReady,
        ) { index, item ->
            val context = LocalContext.current
            val promotionMarket = item.promotionMarket
            val selectionViewModel = item.selectionViewModel
            // The binding is kept across recompositions of the item, so updates reach the view
            // that the AndroidView factory shows.
            val binding = remember(context) { ItemPromotionMarketSelectionBinding.inflate(LayoutInflater.from(context)) }
            val secondSelection = binding.secondSelection
            val oddsText = binding.oddsText
            // Binding is repeated on every recomposition, so the selection view follows the
            // current model of this item.
            secondSelection.bind(selectionViewModel, true, analyticsEngine, viewFactory)
            val tvSelectionOriginalOdds = binding.tvSelectionOriginalOdds
            val odds = promotionMarket.odds
            tvSelectionOriginalOdds.text = odds.originalOdds
            tvSelectionOriginalOdds.isVisible = odds.showOriginalOdds
            // The strike-through is added to the existing paint flags.
            tvSelectionOriginalOdds.paintFlags = tvSelectionOriginalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oddsText.text = odds.odds
            // oddsColorRes is a colour resource id, turned into a colour through the view's own
            // context.
            oddsText.setTextColor(ContextCompat.getColor(oddsText.context, odds.oddsColorRes))
            // The listener is replaced on every recomposition, so it always reports the current
            // index and market of this item.
            secondSelection.setOnClickListener {
                onSelectionToggle(selectionViewModel, index, promotionMarket)
            }
            PromotionMarketCard(
                modifier = Modifier.fillParentMaxWidth(promotionMarkets.itemWidthFraction),
                promotionMarket = item.promotionMarket,
                onSelectPromotionMarket = onSelectPromotionMarket,
            ) {
                // The factory only returns the view that is already bound, and no update block is
                // given, so changes reach the view only through the binding calls above.
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = { binding.root },
                )
            }
        }
    }
}
