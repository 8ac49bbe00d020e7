package gr.valdelor.sportsbook.betcopilot.ui.components

import com.selrinix.ui.tabs.model.OfferTab
import master.home.ui.HomeAction

/**
 * Adapts a (index, tab) callback into a HomeAction.TabSelected so callers only handle events.
 */
class TabSelectionHandler(
    private val onTabSelected: (HomeAction) -> Unit
) : Function2<Int, OfferTab, Unit> {
    override fun invoke(index: Int, tab: OfferTab) {
        onTabSelected(HomeAction.TabSelected(index, tab))
    }
}
