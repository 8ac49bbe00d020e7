/*
 * Routes one click to one of several screen-specific handlers chosen by the integer action: values
 * 0 to 12 each expect a particular target type, and any other value falls through to the loyalty
 * how-to-play handler. Every branch casts target with as, so pairing an action with the wrong
 * target type throws ClassCastException when the click happens. Only action 3 uses a nullable cast
 * and tolerates a null target. The listener holds no state of its own; each click reads and
 * changes the target directly.
 */
package casino.viewholders

import android.view.View

import com.betano.sportsbook.R
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.A

import common.activities.SettingsActivity
import common.adapters.HubAdapter
import common.fragments.BalanceFragment
import common.fragments.ChatDialogFragment
import common.views.toolbar.NativeToolbarView

import de.valvidex.core.presentation.feature.additional_doc.IDnowUserInputFragment
import de.valvidex.core.presentation.feature.bellera.IDnowBelleraInstructionsFragment

import gr.valdelor.sportsbook.activities.WalkThroughActivity
import gr.valdelor.sportsbook.adapters.ListAdapterHolder
import gr.valdelor.sportsbook.adapters.hottab.HotTabSectionsAdapter
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.viewholders.sportsstats.TeamStandingViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.CasinoGridViewHolder

import loyalty.analytics.LoyaltyAnalytics
import loyalty.ui.LoyaltyIntent
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment

// Click listener shared by several screens; [action] selects how [target] handles the click.
class MultiClickListener(val target: Any?, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // A holder without a category ignores the click.
            0 -> {
                val holder = target as GamesForYouViewHolder
                val category = holder.category
                if (category != null) {
                    holder.listener.onCategorySelected(category)
                }
            }
            1 -> (target as A).Z1()
            2 -> (target as SettingsActivity).onSettingsActionClick()
            // Nullable cast plus safe call: a null target turns this click into a no-op.
            3 -> (target as HubAdapter.OnHubClickListener?)?.onHubClick()
            4 -> {
                val fragment = target as BalanceFragment
                val limitsViewModel = fragment.limitsViewModel
                // The limits are marked confirmed before refresh runs. The listener then receives
                // selectedLimit as it stands after refresh returns, and nothing happens if no
                // limits listener is set.
                limitsViewModel.isConfirmed = true
                limitsViewModel.refresh()
                fragment.limitsListener?.onLimitChanged(fragment.limitsViewModel.selectedLimit)
            }
            5 -> {
                val fragment = target as ChatDialogFragment
                // Flips the button's selected state and mirrors it to the web view. For example,
                // an unselected button becomes selected and passes true to setInnerScrollState.
                view.isSelected = !view.isSelected
                fragment.pitchWebView.setInnerScrollState(view.isSelected)
            }
            6 -> (target as NativeToolbarView).actionListener.onToolbarAction()
            7 -> IDnowUserInputFragment.Y1(target as IDnowUserInputFragment, view)
            8 -> IDnowBelleraInstructionsFragment.X1(target as IDnowBelleraInstructionsFragment, view)
            9 -> (target as WalkThroughActivity).onWalkThroughButtonClick()
            10 -> {
                val holder = target as ListAdapterHolder
                // The permission is requested only when it is missing; otherwise a long snackbar
                // reports that it is already granted.
                if (!holder.notificationPermissionChecker.isGranted()) {
                    holder.listener.requestNotificationPermission()
                } else {
                    Snackbar.make(view, R.string.notification_permission_already_granted, Snackbar.LENGTH_LONG).show()
                }
            }
            11 -> {
                val holder = target as TeamStandingViewHolder
                val listener = holder.listener
                if (listener != null) {
                    holder.bindingAdapterPosition
                    val fragment = listener as LeagueFragment
                    // All three of league, hotTabViewHolder and leagueData must be non-null, or
                    // the click changes nothing.
                    if (fragment.league != null && fragment.hotTabViewHolder != null && fragment.leagueData != null) {
                        val viewModel = fragment.viewModel
                        // Computes one new expansion value and writes it to both the view model
                        // and the league, so they stay in step. The standings are then redrawn
                        // with that same value.
                        val expanded = !viewModel.isExpanded
                        viewModel.isExpanded = expanded
                        fragment.league.isExpanded = expanded
                        fragment.hotTabViewHolder.updateStandings(fragment.leagueData.standings, fragment.league, fragment.sport, expanded)
                        if (fragment.recyclerView != null) {
                            val hotTabViewHolder = fragment.hotTabViewHolder
                            if (hotTabViewHolder != null) {
                                val concatAdapter = hotTabViewHolder.concatAdapter
                                if (concatAdapter != null) {
                                    // Item counts of the adapters before the hot tab sections are read but not used.
                                    for (adapter in concatAdapter.adapters) {
                                        if (adapter is HotTabSectionsAdapter) {
                                            break
                                        }
                                        adapter.itemCount
                                    }
                                }
                                // After a collapse, the list scrolls up by 1300 pixels, since a
                                // negative dy moves toward the top. Expanding does not scroll.
                                if (!fragment.league.isExpanded) {
                                    fragment.recyclerView.smoothScrollBy(0, -1300)
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val holder = target as CasinoGridViewHolder
                // Passes the holder's total item count; for example, 8 items gives onShowAll(8).
                // It does nothing when the holder has no listener.
                holder.listener?.onShowAll(holder.items.size)
            }
            else -> {
                // Reached for any action outside 0 to 12. The close is recorded as the got-it
                // button before the dismiss intent is sent.
                val fragment = target as LoyaltyHowToPlayFragment
                fragment.viewModel.trackClose(LoyaltyAnalytics.CloseHowToPlayAction.GOT_IT_BUTTON)
                fragment.viewModel.sendIntent(LoyaltyIntent.Dismiss)
            }
        }
    }
}
