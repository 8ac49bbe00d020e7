/*
 * Handles a table card's show-all tap. When expanding isn't enabled it opens the drawer; otherwise
 * it flips the expanded-rows flag, bumps a toggle counter and reports the previous state.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class ScrollToItemAction(private val viewModel: MarketViewModel, private val listState: LazyListState, private val dependencies: PreEventListDependencies, private val model: PreEventMarketModel.TableMarketCard, private val headerPart: AdapterPart.HeaderPart<*>, private val measuredHeight: MutableIntState, private val expandToggleCount: MutableIntState) : Function0<Unit> {

    override fun invoke(): Unit {
        // A null tableState also takes the drawer path.
        if (viewModel.tableState?.isExpandEnabled() != true) { dependencies.onTableShowAllDrawer(headerPart); return }
        val wasExpanded = viewModel.isExpandedRows

        val info = listState.layoutInfo
        val item = info.visibleItemsInfo.find { itemInfo -> itemInfo.key == model.key }
        // Height 300 and offset -120 give 180, so the card counts as scrolled; a card not in view
        // adds offset 0.
        val scrolled = measuredHeight.intValue + (item?.offset ?: 0) > 0
        val index = (item?.index ?: -1) + 1
        // When the card's top is out of view, re-anchor the list on the item after it
        if (!scrolled && item != null && index < info.totalItemsCount)
            listState.requestScrollToItem(index, -(item.offset + item.size))
        viewModel.isExpandedRows = !wasExpanded
        expandToggleCount.intValue = expandToggleCount.intValue + 1
        // It gets the state from before the toggle, so true means the rows are collapsing.
        dependencies.onTableShowAllExtras(wasExpanded, model.source)
    }
}
