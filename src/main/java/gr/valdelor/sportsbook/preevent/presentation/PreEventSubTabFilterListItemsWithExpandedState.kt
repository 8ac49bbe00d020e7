package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.selectedMarketTypes

/**
 * Reorders and filters list items according to the selected sub-tab's market types and passes the result to
 * [resolveExpandedState].
 *
 * When market types are selected, the result holds the markets without a market type, followed by the markets of the
 * selected types ordered by their position in the selection; markets of other types are dropped.
 * When no market type is selected, the items are passed unchanged.
 */
class PreEventSubTabFilterListItemsWithExpandedState(
    private val resolveExpandedState: (List<PreEventMarketModel>) -> List<PreEventMarketModel>
) {
    suspend operator fun invoke(
        state: PreEventDetailsDelegate.State.Success,
        subTabFilterModel: SubTabFilterModel,
    ): List<PreEventMarketModel> {
        val markets = state.items
        val adjusted =  subTabFilterModel.selectedMarketTypes
            .takeIf { selectedMarketTypes ->
                selectedMarketTypes.isNotEmpty()
            }?.let { marketTypes ->
                val priority = marketTypes.mapIndexed { index, value -> value to index }.toMap()
                // Markets whose type is not selected end up in others, including those with a null
                // type.
                val (selected, others) = markets.partition { market ->
                    market.marketType() in marketTypes
                }
                // Of the unselected markets, only the typeless ones are kept; other types are
                // dropped.
                val othersWithoutType = others.filter { market ->
                    market.marketType() == null
                }
                // For example, with selection [B, A] and markets A, null, B, the result is null,
                // B, A. sortedBy is stable, so markets of the same type keep their order.
                othersWithoutType + selected.sortedBy { market ->
                    priority[market.marketType()]
                }


            }
            ?: markets
        // The expanded state is resolved after reordering, so it sees only the kept markets.
        return resolveExpandedState(adjusted)
    }
}
