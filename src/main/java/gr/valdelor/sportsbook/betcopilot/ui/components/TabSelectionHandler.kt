package gr.valdelor.sportsbook.betcopilot.ui.components

import com.selrinix.ui.tabs.model.OfferTab
import master.home.ui.HomeEvent

/**
 * Adapts a (index, tab) callback into a HomeEvent.TabSelected so callers only handle events.
 */
class TabSelectionHandler(
    private val onTabSelected: (HomeEvent) -> Unit
) : Function2<Int, OfferTab, Unit> {
    override fun invoke(index: Int, tab: OfferTab) {
        onTabSelected(HomeEvent.TabSelected(index, tab))
    }
}
