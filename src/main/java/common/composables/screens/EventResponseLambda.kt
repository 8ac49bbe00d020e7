/*
 * Handles an event lookup response by updating a betslip bottom bar. With no event, both views are
 * hidden. Otherwise the bar is shown, the container is hidden, and the bar's market and selection
 * labels are filled from the selection whose id equals virtualBetslipData.selectionsIds. The event
 * is wrapped in an EventViewModel built from the betslip context's sport and category. Its markets
 * are scanned twice, first for the selection label and then for the market name.
 */
package common.composables.screens

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.betano.sportsbook.R
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.format.odds.OddsFormatter
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.helpers.BetslipContext
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.viewModels.EventViewModel

class EventResponseLambda(
    val betslipContext: BetslipContext,
    val bottomLine: LinearLayout,
    val betslipContainer: LinearLayout,
    val virtualBetslipData: AddToBetslipAction
) : (EventIdDto) -> Unit {
    override fun invoke(response: EventIdDto) {
        val event = response.event
        // A missing event only hides the views; the two labels keep whatever text they already
        // had.
        if (event == null) {
            bottomLine.visibility = View.GONE
            betslipContainer.visibility = View.GONE
        } else {
            bottomLine.visibility = View.VISIBLE
            // The container is hidden in both branches, so only the bottom line's visibility
            // depends on whether an event came back.
            betslipContainer.visibility = View.GONE
            val tvMarketTitle = bottomLine.findViewById<TextView>(
                R.id.tv_market_title
            )
            val tvSelectionName = bottomLine.findViewById<TextView>(R.id.tv_selection_name)
            val eventViewModel = EventViewModel(
                event,
                betslipContext.sport,
                betslipContext.category,
                null, null
            )
            if (eventViewModel.marketViewModels.hasItems()) {
                event.isVirtual
                var selectionName: String? = null
                var marketName: String? = null
                var list: List<SelectionDto?>?
                for (marketViewModel in eventViewModel.marketViewModels) {
                    if (marketViewModel.market.selections.hasItems()) {
                        list = marketViewModel.market.selections
                        if (list != null) {
                           for (selection in list) {
                                if (selection?.selectionId == virtualBetslipData.selectionsIds) {
                                    // a null entry can match when no selection id is set
                                    val selectionDto = selection ?: SelectionDto()
                                    // A null selection gives "-", a price under 1.0 gives empty
                                    // text, a price under the territory threshold gives "-", and
                                    // any other price goes through OddsFormatter. With a threshold
                                    // of 1.10, a price of 1.05 yields "-" and a price of 0.5
                                    // yields "".
                                    val selectionPrice = if (selection == null) {
                                        "-"
                                    } else if (selection.price < 1.0) {
                                        ""
                                    } else if (selection.price < TerritoryManager.getSettings().thresholdOdd) {
                                        "-"
                                    } else {
                                        OddsFormatter.instance.formatOdds(
                                                selection.price
                                        )
                                    }
                                    // Takes fullName when it is non-empty, else name, else an
                                    // empty string.
                                    val selectionsName = when {
                                        selectionDto.fullName.isNullOrEmpty() -> {
                                            selectionDto.name ?: selectionDto.name.orEmpty()
                                        }
                                        else -> selectionDto.fullName ?: selectionDto.fullName.orEmpty()
                                    }
                                    // For example, the name "Over 2.5" with a price below 1.0
                                    // gives "Over 2.5 @".
                                    selectionName = String.format("%s @%s", selectionsName, selectionPrice)
                                    break
                                }
                            }
                        }
                    }
                }
                // Repeats the same id match to take the market name; as in the first scan, the
                // last market with a match wins, so the title belongs to the same market as the
                // selection label.
                for (marketViewModel in eventViewModel.marketViewModels) {
                    if (marketViewModel.market.selections.hasItems()) {
                        list = marketViewModel.market.selections
                        if (list != null) {
                            for (selection in list) {
                                if (selection?.selectionId == virtualBetslipData.selectionsIds) {
                                    marketName = marketViewModel.market.name
                                    break
                                }
                            }
                        }
                    }
                }
                // The formatted text always contains " @", so this only tests that some selection
                // matched; with no match, both labels keep their previous text.
                if (selectionName != null && selectionName.isNotEmpty()) {
                    tvSelectionName.text = selectionName
                    tvMarketTitle.text = marketName
                }
            }
        }
    }
}
