/*
 * Adds the market combo cards of one model to a lazy list, one lazy item per combo entry. The
 * class is itself a function of LazyListScope, so an instance can be handed straight to a lazy
 * row's content. All sizes and the listener pass unchanged to the content of each item.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.DispatchFunction

class MarketComboRowContent(
    val model: VirtualMarketComboComponentModel,
    val itemSpacing: Float,
    val listener: VirtualSportsAdapter.EnableStreamListener?,
    val startPadding: Float,
    val endPadding: Float,
    val topPadding: Float,
    val bottomPadding: Float,
    val itemWidth: Float,
    val itemHeight: Float,
    val cornerRadius: Float
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        val marketComboItemList = model.marketComboItemList
        // The count, key and content type all come from the same list, so an empty list adds no
        // items.
        items(
            count = marketComboItemList.size,
            key = IndexedItemKey(DispatchFunction(3), marketComboItemList),
            contentType = IndexedItemContentType(marketComboItemList),
            itemContent = composableLambdaInstance(
                802480018, true,
                ComboItemsLazyContent(
                    marketComboItemList, itemSpacing, listener, model, startPadding, endPadding, topPadding,
                    bottomPadding, itemWidth, itemHeight, cornerRadius
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
