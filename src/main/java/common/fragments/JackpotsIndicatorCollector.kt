/*
 * Pushes each emitted jackpots indicator value onto the jackpots tab of the fragment's bottom bar.
 * A value is dropped if the bar, the tab or the tab's view is missing.
 */
package common.fragments

import casino.enums.GamePageMainAction
import casino.viewModels.delegate.gameBottomNavigationBar.BetanoJackpotsTabIndicator
import gr.valdelor.sportsbook.databinding.ContributionItemBinding
import kotlinx.coroutines.flow.FlowCollector

internal class JackpotsIndicatorCollector(
    private val fragment: GenericGameFragment
) : FlowCollector<BetanoJackpotsTabIndicator> {
    override suspend fun emit(value: BetanoJackpotsTabIndicator) {
        fragment.bottomNavBar?.let { bar ->
            // Only the jackpots tab shows an indicator; skip if it is not in the bar.
            val jackpotsButton = bar.actionViews.keys
                .filterIsInstance<GamePageMainAction.BetanoJackpots>()
                .firstOrNull()
            val jackpotsButtonView = jackpotsButton?.let { bar.actionViews[it] }
            // The value is stored on the action first, so the redraw from a binding over its view
            // uses the new indicator.
            if (jackpotsButton != null && jackpotsButtonView != null) {
                jackpotsButton.tabIndicator = value
                jackpotsButton.updateIndicator(ContributionItemBinding.bind(jackpotsButtonView))
            }
        }
    }
}
