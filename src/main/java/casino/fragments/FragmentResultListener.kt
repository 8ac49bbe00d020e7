/*
 * Reacts to a fragment result for one of two hosts chosen by kind. Kind 0 restarts game-entry
 * polling, and any other kind maps a tournaments action string to an analytics action; requestKey
 * is never consulted.
 */
package casino.fragments

import android.os.Bundle
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums

/** Fragment result listener: start game-entry polling or track tournament analytics actions. */
class FragmentResultHandler(val fragment: BaseFragment, val kind: Int) :
    androidx.fragment.app.FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val gameEntryFragment = fragment as GameEntryPointFragment
                // A missing key reads as false, so polling starts only when the flag was
                // explicitly set to true.
                if ((bundle.getBoolean("BUNDLE_KEY_POLLING_START_ACTION", false))) {
                    gameEntryFragment.viewModel.startPolling()
                }
            }
            else -> {
                val tournamentFragment = fragment as TournamentFragment
                // getString yields null for a missing key. Null, or any string not listed here,
                // matches no branch, so nothing is tracked.
                when (bundle.getString("BUNDLE_KEY_TOURNAMENTS_ACTION")) {
                    "SENT_BACK_BUTTON_ANALYTICS" -> tournamentFragment.presenter.trackAnalyticsAction(
                        CasinoTournamentsAnalyticsEnums.Action.BACK)
                    "SENT_DISMISS_ANALYTICS" -> tournamentFragment.presenter.trackAnalyticsAction(
                        CasinoTournamentsAnalyticsEnums.Action.CLOSE)
                }
            }
        }
    }
}
