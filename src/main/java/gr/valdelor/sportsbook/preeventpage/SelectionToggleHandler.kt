/*
 * Reacts to a smart-pick selection toggle. It first flips the key in the use case's betslip id
 * set, and then sends a click analytics event, but only when the selection was switched on. The
 * event describes the matching pick card and its position in the current picks list.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPickClickAnalytics
import common.helpers.AnalyticsHelper
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import app.device.LayoutInflaterHelper
import kotlinx.coroutines.flow.update

/**
 * Handles selection toggle events and triggers analytics.
 */
@Suppress("FunctionName")
internal class SelectionToggleHandler(
    private val receiver: PreEventViewModel
) : (String, Boolean) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(selectionKey: String, isNowOn: Boolean) {
        val useCase = receiver.smartPicksUseCase
        // The update applies the function atomically and retries it on contention. For example,
        // with the set {a}, key a gives {} and key b gives {a, b}. The flip happens whatever the
        // value of isNowOn.
        useCase.betslipIds.update { current ->
            if (selectionKey in current) {
                current - selectionKey
            } else {
                current + selectionKey
            }
        }

        // Switching a selection off changes the set but sends no event.
        if (isNowOn) {
            val cards = useCase.picks.value
            val index = cards.indexOfFirst { it.selectionUiData.selectionKey() == selectionKey }
            // A key that matches no card gives index -1, and then no event is sent.
            if (index >= 0) {
                val holder = receiver.getSmartPicksAnalyticsHolder()
                val card = cards[index]
                // The event position is 1-based, so the card at index 0 reports "1". A missing
                // home or away name is joined as an empty string, and isBoosted is true whenever
                // socialProofText is non-null.
                holder.getAnalyticsEngine().onEvent(
                    AnalyticsHelper.buildAnalyticsTracker(
                        tracker = null,
                        properties = SmartPickClickAnalytics(
                            selectionLabel = card.marketName,
                            sportId = card.sportId,
                            sportType = card.matchType,
                            actionType = card.type.clickOption(),
                            selectionName = card.selectionName,
                            eventName = LayoutInflaterHelper.joinWithSeparator(
                                card.participants?.home?.name ?: "",
                                " - ",
                                card.participants?.away?.name ?: ""
                            ),
                            eventPosition = (index + 1).toString(),
                            isBetBuilder = card.selectionUiData.isBetBuilder(),
                            isBoosted = card.socialProofText != null
                        )
                    ).model
                )
            }
        }
    }
}
