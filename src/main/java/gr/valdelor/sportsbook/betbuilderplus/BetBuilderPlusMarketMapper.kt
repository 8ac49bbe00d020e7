/*
 * Turns one Market and its already mapped selections into a styled MarketItem2 row and appends it
 * to a list the caller owns. The static helper fixes the Bet Builder Plus title style, the
 * vertical layout and the expanded style, so callers pass only data and callbacks.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.market.ExpandedStyle
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selections.HighlightStrategy
import com.selrinix.sportsbook.selections.SelectionGroup

import gr.valdelor.sportsbook.helpers.SelectionModelFactory
import gr.valdelor.sportsbook.helpers.serializers.joinNotes
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketLayoutOptions
import gr.valdelor.sportsbook.viewModels.MarketNote
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import javax.inject.Inject

/**
 * Maps a single [Market] into a [List<MarketItem2>]
 */
class BetBuilderPlusMarketMapper @Inject constructor(
    private val selectionMapper: SelectionModelFactory,
    private val offersMapper: BetBuilderPlusOffersMapper
) {

    companion object {

        /**
         * highlightIndex picks the selection to highlight through HighlightStrategy.ByIndex.
         */
        fun addMarketItem(
            items: ArrayList<MarketItem2>,
            market: Market,
            mappedSelections: ArrayList<SelectionItem2>,
            highlightIndex: Int,
            offersModel: PreEventOffersUIModel?,
            onSelectionClick: (SelectionItem2) -> Unit,
            onMarketNoteClick: (String) -> Unit
        ) {
            // The row is built and added to items in one step, and nothing is returned, so callers
            // read the new row from the list.
            MarketItem2(
                title = MarketTitle(
                    market.name,
                    style = MarketTitle.TitleStyle.BetBuilderPlusStyle
                ),
                markets = SelectionGroup(
                    mappedSelections,
                    onSelectionClick,
                    HighlightStrategy.ByIndex(highlightIndex)
                ),
                layoutOptions = MarketLayoutOptions(LayoutOrientation.Vertical),
                offersModel = offersModel,
                expandedStyle = ExpandedStyle.INSTANCE,
                note = market.notes.joinNotes()
                    .let {
                        // The market's notes are joined into one string; an empty result gives no
                        // note, otherwise a MarketNote carries the text and onMarketNoteClick.
                        if (it.isEmpty()) null
                        else MarketNote(it, null, onMarketNoteClick)
                    }
            ).also { items.add(it) }
        }
    }
}
