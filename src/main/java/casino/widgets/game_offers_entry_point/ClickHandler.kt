/*
 * Routes clicks from many unrelated views through one View.OnClickListener. kind selects a branch,
 * and target is cast to the type that branch expects, so a kind paired with the wrong target
 * throws ClassCastException at click time. Most branches just forward to a listener, callback or
 * fragment method. Kind 9 carries real logic: it toggles a sport header in the live overview,
 * syncs per-league setting entries in the favourite store, logs an analytics event and refreshes
 * the list.
 */
package casino.widgets.game_offers_entry_point

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.betano.sportsbook.R
import common.activities.GeolocationErrorsActivity
import common.helpers.analytics.liveOverview.LiveOverviewEvent
import common.helpers.extensions.navigateInDirection
import common.models.SettingItem
import common.views.betmentor.BetMentorView
import common.views.bottom_nav_bar.chips.BottomNavChip
import common.views.receipt.ReceiptView
import common.views.toolbar.ToolbarView
import de.valvidex.core.presentation.feature.abort.IDnowCancelFeedbackFragment
import de.valvidex.core.presentation.feature.feedback.IDnowUserFeedbackWithInstructionImageFragment
import de.valvidex.core.presentation.feature.qes.IDnowPdfWebviewFragment
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.listeners.TableMarketRowListener
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring
import gr.valdelor.sportsbook.live.adapter.SportHeaderListener
import gr.valdelor.sportsbook.live.adapter.sports.SportHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2
import gr.valdelor.sportsbook.viewholders.events.EventRowViewHolder
import loyalty.ui.LoyaltyBottomSheetFragment

/**
 * kind values 0 to 12 each have their own branch; any other value falls through to the loyalty
 * branch at the end.
 */
internal class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as GameOffersEntryPointBottomSheet).dismiss()
            }
            1 -> {
                (target as GeolocationErrorsActivity).openSection("contact")
            }
            2 -> {
                // Every registered BetMentorView listener is notified, in iteration order; an
                // empty collection makes the click do nothing.
                val iterator = (target as BetMentorView).listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onBetMentorClicked()
                }
            }
            3 -> {
                (target as BottomNavChip).onClick.invoke()
            }
            4 -> {
                // Each mentor on the ReceiptView is notified in turn.
                for (mentor in (target as ReceiptView).mentors) {
                    mentor.onMentorClicked()
                }
            }
            5 -> {
                (target as ToolbarView).listener.onNavigationClicked()
            }
            6 -> {
                IDnowCancelFeedbackFragment.W1(
                    target as IDnowCancelFeedbackFragment,
                    view
                )
            }
            7 -> {
                IDnowUserFeedbackWithInstructionImageFragment.W1(
                    target as IDnowUserFeedbackWithInstructionImageFragment,
                    view
                )
            }
            8 -> {
                IDnowPdfWebviewFragment.Y1(
                    target as IDnowPdfWebviewFragment,
                    view
                )
            }
            9 -> {
                val holder = target as SportHeaderViewHolder
                // A header with a null headerId ignores the click entirely.
                holder.headerId?.let { sportId ->
                    val contractListener = holder.contractListener
                    holder.bindingAdapterPosition
                    // Requires the holder's contractListener to be the
                    // LiveOverviewFragmentRefactoring itself; any other SportHeaderListener
                    // implementation throws here.
                    val fragment = (contractListener as SportHeaderListener) as LiveOverviewFragmentRefactoring
                    // If the view model has no stream items yet, nothing happens: the expanded
                    // flag is not toggled and no event is logged.
                    fragment.viewModel.streamAvailableItems?.let {
                        val favouriteStore = it.favouriteStore
                        val eventAnalyticsEngine = it.analyticsEngine
                        val sports = it.sports
                        val leaguesByHeader = it.leagueHeaderByLeague
                        // leagueHeaderByLeague maps a sport id to its expanded flag. A missing
                        // entry counts as not expanded, so the first click on a sport takes the
                        // else branch and stores true.
                        val isHeaderExpanded = leaguesByHeader[sportId]
                        if (isHeaderExpanded != null && isHeaderExpanded) {
                            leaguesByHeader[sportId] = false
                            // For each league of this sport, the type-11 setting entry is removed
                            // only if its getIndexId(leagueId, 11) key is present. items must be
                            // non-null or the !! throws.
                            val leagueIdsForSport = LiveOverviewAdapterDelegateRefactoring.getLeagueIdsForSport(sportId, sports)
                            val iterator = leagueIdsForSport.iterator()
                            while (iterator.hasNext()) {
                                val leagueId = iterator.next()
                                val si: SettingItem = favouriteStore.createSettingItem(11, leagueId, false)
                                if (favouriteStore.items!!.containsKey(
                                        SettingItem.Companion.getIndexId(leagueId, 11)
                                    )
                                ) {
                                    favouriteStore.removeSetting(si, 11)
                                }
                            }
                            eventAnalyticsEngine.onEvent(
                                LiveOverviewEvent().apply {
                                    eventName = "Collapse_All_Leagues"
                                    properties.putString("event_label", sportId)
                                    properties.putString("event_action", "Sandwatch Expand")
                                    properties.putString("event_category", "Collapse All Leagues")
                                    properties.putString("sportType", sportId)
                                }
                            )
                        } else {
                            // This is the reverse pass: a type-11 entry is added for each league
                            // that lacks one, and saveSettings runs after every addition, so
                            // adding three leagues saves three times.
                            leaguesByHeader[sportId] = true
                            val leagueIdsForSport2 = LiveOverviewAdapterDelegateRefactoring.getLeagueIdsForSport(sportId, sports)
                            var iterator2 = leagueIdsForSport2.iterator()
                            while (iterator2.hasNext()) {
                                val leagueId = iterator2.next()
                                val si = favouriteStore.createSettingItem(11, leagueId, false)
                                if (!favouriteStore.items!!.containsKey(
                                        SettingItem.Companion.getIndexId(leagueId, 11)
                                    )
                                ) {
                                    favouriteStore.addSetting(si, 11)
                                    favouriteStore.saveSettings()
                                }
                            }
                            eventAnalyticsEngine.onEvent(
                                LiveOverviewEvent().apply {
                                    eventName = "Collapse_All_Leagues"
                                    properties.putString("event_label", sportId)
                                    properties.putString("event_action", "Sandwatch Collapse")
                                    properties.putString("event_category", "Collapse All Leagues")
                                    properties.putString("sportType", sportId)
                                }
                            )
                        }
                        // Both branches end here, so the list redraws from the updated flag and
                        // setting entries.
                        it.refreshItems()
                    }
                }
            }
            10 -> {
                // bindingAdapterPosition is read at click time; RecyclerView reports NO_POSITION
                // (-1) when the holder is not bound, and that value is passed on unchanged.
                val holder = target as TableMarketRowSelectionsViewHolderV2
                (holder.listener as TableMarketRowListener).onRowClicked(holder.bindingAdapterPosition)
            }
            11 -> {
                // A null target makes this branch a no-op; otherwise the listener must be a
                // MultibetFragment.AdapterListener, or the cast throws.
                val listener = target as MultibetAdapter.Listener?
                if (listener != null) {
                    val fragment = (listener as MultibetFragment.AdapterListener).fragment
                    // The manager is updated before updateViews, so the views redraw from the
                    // refreshed state.
                    fragment.multibetManager.update(true, true)
                    fragment.updateViews()
                }
            }
            12 -> {
                val holder = target as EventRowViewHolder
                // The callback receives the row's current adapter position at click time, not the
                // position it had when it was bound.
                holder.clickListener.invoke(holder.bindingAdapterPosition)
            }
            else -> {
                // The steps run in order: the icon click is tracked, the close action is sent,
                // then navigation runs. With no navController only the navigation step is skipped.
                val fragment = target as LoyaltyBottomSheetFragment
                fragment.viewModel.trackHowToPlayIconClick()
                fragment.sendCloseAction()
                fragment.navController
                    ?.navigateInDirection(
                        ActionOnlyNavDirections(
                            R.id.action_loyalty_timeline_fragment_to_how_to_play_fragment
                        ),
                        null
                    )
            }
        }
    }
}
