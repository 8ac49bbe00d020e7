/*
 * Flattens one Bet Builder Plus event into a flat item list, with the header first and then items
 * chosen by the content state.
 */
package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import java.util.AbstractList

fun AbstractList<Any>.addEventItems(event: BetBuilderPlusEvent) {
    add(event.header)

    // Collapsed adds nothing after the header, while Loading and ErrorState each add the content
    // object itself as a single row.
    when (val content = event.content) {
        is BetBuilderPlusContent.Collapsed -> Unit // no-op
        is BetBuilderPlusContent.Loading -> {
            add(content)
        }

        is BetBuilderPlusContent.ErrorState -> {
            add(content)
        }

        is BetBuilderPlusContent.Expanded -> {
            add(content.tabFilters)

            // Only MarketItem2, TableMarketColumnHeaders, Tutorial and PlayerMarketsLineupsBanner
            // items are kept, and any other type in visibleList is dropped.
            content.markets.visibleList.forEach { item ->
                when (item) {
                    is MarketItem2,
                    is TableMarketColumnHeaders,
                    is Tutorial,
                    is PlayerMarketsLineupsBanner-> add(item)
                }
            }

            // The show-all row, when present, always comes last.
            content.markets.showAllAction?.let { add(it) }
        }
    }
}
