/*
 * This click action applies a players-only toggle to the pre-event screen. When the players
 * sub-tab is selected, it only forwards the flag to the view model. Otherwise it records every
 * identifiable market in marketSelections with the opposite of the flag. It also sends the
 * non-empty market ids and the flag to the details delegate's market states.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.MutableState
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel

class PreEventSelectionAction(
    private val playersOnly: Boolean,
    private val fragment: gr.valdelor.sportsbook.preeventpage.PreEventFragment,
    private val subTabFilter: MutableState<gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel>,
    private val marketSelections: MutableState<Map<String, Boolean>>,
    private val eventsState: MutableState<List<PreEventMarketModel>>
) : () -> Any? {
    override fun invoke(): Any? {
        return if (subTabFilter.value.isPlayersSectionSelected()) {
            fragment.preEventViewModel.setPlayersOnlyFilter(playersOnly)
            Unit
        } else {
            // Each card type gives its id from a different field, and other item types are
            // skipped. With playersOnly true, each id maps to false.
            val newSelections = eventsState.value.mapNotNull { item ->
                val marketId = when (item) {
                    is PreEventMarketModel.MarketCard -> item.marketId
                    is PreEventMarketModel.SixPack -> item.key
                    is PreEventMarketModel.TableMarket -> item.source.id
                    is PreEventMarketModel.StepperCard -> item.marketId
                    else -> null
                }
                marketId?.let { it to !playersOnly }
            }
            // Map addition overwrites earlier entries that have the same id, and assigning a new
            // map lets observers of the state see the change.
            marketSelections.value = marketSelections.value + newSelections

            val detailsDelegate = fragment.preEventViewModel.detailsDelegate

            // Six-pack cards are not part of the ids handed to the delegate.
            val marketIds = eventsState.value.mapNotNull { item ->
                val marketId = when (item) {
                    is PreEventMarketModel.MarketCard -> item.marketId
                    is PreEventMarketModel.TableMarket -> item.source.id
                    is PreEventMarketModel.StepperCard -> item.marketId
                    else -> null
                }
                marketId
            }.toSet()
            // Empty ids are dropped, and the delegate is not called at all if none remain.
            val nonEmptyIds = marketIds.filter { it.isNotEmpty() }.toSet()
            if (nonEmptyIds.isNotEmpty()) {
                detailsDelegate.marketStates.update(detailsDelegate.eventKey, nonEmptyIds, playersOnly)
            }
            Unit
        }
    }
}
