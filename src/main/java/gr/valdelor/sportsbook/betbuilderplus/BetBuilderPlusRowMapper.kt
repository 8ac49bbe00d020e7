/*
 * Wraps a title, its mapped selections and a layout into one MarketItem2 row and appends it to a
 * list the caller owns.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.selections.HighlightStrategy
import com.selrinix.sportsbook.selections.SelectionGroup

import gr.valdelor.sportsbook.helpers.SelectionModelFactory
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketLayoutOptions

import javax.inject.Inject

class BetBuilderPlusRowMapper @Inject constructor(
    private val selectionMapper: SelectionModelFactory,
) {

    companion object {
        /**
         * Unlike the market mapper's helper, this one takes the title, layout and highlight
         * strategy from the caller, and isLastInGroup marks the final row of a group; nothing is
         * returned because the list is changed in place.
         */
        fun addSelectionItem(
            items: ArrayList<MarketItem2>,
            title: MarketTitle,
            selectionItems: List<SelectionItem2>,
            layoutOptions: MarketLayoutOptions,
            highlightStrategy: HighlightStrategy,
            isLastInGroup: Boolean,
            onSelectionClick: (SelectionItem2) -> Unit,
        ) {
            MarketItem2(
                title = title,
                markets = SelectionGroup(
                    selectionItems,
                    onSelectionClick,
                    highlightStrategy
                ),
                layoutOptions = layoutOptions,
                expandedStyle = ExpandedStyle.INSTANCE,
                isLastInGroup = isLastInGroup
            ).also { items.add(it) }
        }
    }

}
