/*
 * Handles changes for three different fragments, with the constructor's kind choosing how the
 * untyped value and the fragment are cast: 0 for the bet slip, 1 for a league, and any other value
 * for a live event. A kind that doesn't match the actual fragment or value type fails at the cast.
 */
package gr.valdelor.sportsbook.fragments

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType

class FragmentStateObserver(
    private val fragment: BaseFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> { // BetSlipFragment
                // The flex bet state is passed to the bet slip view along with a callback that
                // sends each selection event back to selectFlexBet.
                val flexBetState = value as FlexBetSelectionState
                (fragment as BetSlipFragment).betslipView.updateFlexBetState(flexBetState) { event ->
                    fragment.selectFlexBet(event)
                }
            }
            1 -> { // LeagueFragment
                // A null or empty error message is replaced by the generic error string before the
                // toast is shown.
                val eventError = value as String?
                (fragment as LeagueFragment).toaster.showIfForeground(
                    if (TextUtils.isEmpty(eventError))
                        fragment.getString(R.string.generic___error)
                    else
                        eventError
                )
            }
            else -> { // LiveEventFragment
                val streamingStatus = value as ChatViewModel.StreamingStatus
                val liveFragment = fragment as LiveEventFragment
                // A stream is preferred when one is already open or when the configuration sets
                // autoOpenStream to true, and it only starts if a STREAM visualization exists.
                // Otherwise an open field triggers the current UI state's secondary action, but
                // only if a PITCH visualization exists.
                if (streamingStatus.hasOpenStream || liveFragment.detailsViewModel.configurationHolder.getConfiguration()?.visualizationsPlayerConfig?.autoOpenStream == true) {
                    if (liveFragment.visualizationsHelper.findVisualization(VisualizationType.STREAM) != null) {
                        liveFragment.startStream()
                    }
                } else if (streamingStatus.hasOpenField) {
                    if (liveFragment.visualizationsHelper.findVisualization(VisualizationType.PITCH) != null) {
                        liveFragment.detailsViewModel.visualizationsState.uiState.value.onSecondaryAction()
                    }
                }
                return
            }
        }
    }
}
