/*
 * One Observer serves two streams, picked by type. Type 0 pushes cash-out bet lists into a live
 * event screen's adapter and refreshes the stream player's markets overlay. Any other type opens a
 * LeagueFragment inside the sports screen's child container for a ShowLeagueAction. The data is
 * cast to the type each branch expects, so a mismatched stream throws.
 */
package gr.valdelor.sportsbook.fragments

import BranoLio.ui.ScreenNormalization
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import common.views.video.PlayerState
import gr.valdelor.sportsbook.viewModels.BetListState
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import gr.valdelor.sportsbook.viewModels.ViewModelTag

class FragmentStateObserver4(val fragment: BaseFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when(type){
            0 -> {
                val liveEventFragment = fragment as LiveEventFragment
                val state = data as ViewModelTag

                //setCashoutBets
                if (liveEventFragment.adapter != null && state is BetListState) {
                    when (state) {
                        is BetListState.BetList -> {
                            liveEventFragment.adapter?.setCashoutBets(state.list)
                            liveEventFragment.streamVideoController?.let { controller ->
                                val uiState = controller.uiState

                                // update icons
                                controller.marketsController
                                    ?.adapter
                                    ?.apply {
                                        // The overlay's adapter takes accepted bets from the
                                        // watch-n-bet view model rather than state.list, and falls
                                        // back to an empty list when that is null.
                                        cashoutBets = watchNBetViewModel?.acceptedBets ?: emptyList()
                                        notifyDataSetChanged()
                                    }

                                when {
                                    // The first matching case wins: the markets go to Idle
                                    // whenever the player is not fullscreen, the UI state is
                                    // unavailable or replays are not idle. Only when all three
                                    // checks pass and the player is Idle is the button state set,
                                    // and any other player state is left unchanged.
                                    !controller.fullscreen || !uiState.isAvailable || !controller.replays.replaysState.isIdle -> {
                                        controller.updateMarketsVisibility(PlayerState.Idle)
                                    }

                                    uiState.uiState == PlayerState.Idle -> {
                                        controller.updateMarketsVisibility(PlayerState.ShowButton(true, false))
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other BetListState clears the cash-out bets.
                            liveEventFragment.adapter?.setCashoutBets(emptyList())
                        }
                    }
                }
            }
            else -> {
                val sportsFragment = fragment as SportsFragment
                val action = data as SportsViewModel.ShowLeagueAction
                // The tag is built from the current pager page and "highlights_f"; if viewPager is
                // null the tag is null, so both the back stack entry and the fragment go untagged.
                val tag = sportsFragment.viewPager?.let { ScreenNormalization.buildTag(it.currentItem, "highlights_f") }

                val leagueFragment = LeagueFragment.newInstance(action.sportId, action.leagueId, "", "", "")

                // The league screen is added on top rather than replacing anything, and it is put
                // on the back stack so Back removes it.
                sportsFragment.childFragmentManager.beginTransaction()
                    .addToBackStack(tag)
                    .add(R.id.league_fragment_container, leagueFragment, tag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit()
            }
        }
    }
}
