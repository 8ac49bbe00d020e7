/*
 * Handles a plus or minus tap on a live event market's stepper. It stores the chosen starting
 * digits for that market, bumps a version counter in the market state flow, then reports an
 * analytics event. On each call it reads its state from the live event details view model and
 * keeps no state of its own.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import kotlinx.coroutines.flow.update

class LiveEventMarketClickHandler(private val liveEventDetailsViewModel : LiveEventDetailsViewModel) :
    Function4<String, String, StepperStartingDigits, Boolean, Unit> {
    override fun invoke(
        marketId: String,
        marketName: String,
        digits: StepperStartingDigits,
        isPlusButton: Boolean,
    ) {
        val lemuc = liveEventDetailsViewModel.marketUseCase
        with(lemuc) {
            digitsStore.save(marketId, digits)
            // Raising the version makes the copied state differ from the old one, so the flow
            // emits even when no other field changed.
            _eventMarketUpdate.update { it.copy(stepperDigitsVersion = it.stepperDigitsVersion + 1) }
        }
        val analyticsEngine = liveEventDetailsViewModel.analyticsEngine
        val sportType = liveEventDetailsViewModel.currentEvent?.sportId
        val matchType = liveEventDetailsViewModel.currentEvent?.leagueName
        val selectedTab = lemuc._eventMarketUpdate.value.marketFilter?.name
        val label = if (isPlusButton) "Plus" else "Minus"
        val event: AnalyticsEvent = LiveOverviewAnalytics()
        event.name = "Pre_Event_Market_Block"
        with(event.params) {
            put("event_label", label)
            put("event_action", marketName)
            put("event_category", "Live Event Market Block")
            put("pageType", "Live Event Screen")
            put("sportType", sportType)
            put("matchType", matchType)
            // Added only when a market filter is selected, whereas sportType and matchType are put
            // as they are even when null.
            if (selectedTab != null) {
                put("selectedTab", selectedTab)
            }
        }
        analyticsEngine.onEvent(event)
    }

}
