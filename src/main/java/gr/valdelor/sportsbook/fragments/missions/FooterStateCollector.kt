/*
 * Shows or hides the footer group for each footer state. When the footer is visible, it also
 * configures the opt-in button from the state's status and a listener built from the whole state.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.core.view.isVisible
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import kotlinx.coroutines.flow.FlowCollector
import loyalty.customviews.common.optinButton.OptInButtonInfo

internal class FooterStateCollector(private val fragment: SbMissionDetailsFragment) : FlowCollector<FooterUiState> {
    override suspend fun emit(value: FooterUiState) {
        (fragment.binding?.groupView)?.isVisible = value.isVisible
        // A hidden state leaves the button's earlier info and listener in place, since they are
        // refreshed only on visible emissions.
        if (value.isVisible) {
            val state = value.status
            fragment.binding?.secondSection?.optInButton?.info = OptInButtonInfo(state, null)
            fragment.binding?.secondSection?.optInButton?.setUp(MissionFooterButtonListener(fragment, value))
        }
    }
}
