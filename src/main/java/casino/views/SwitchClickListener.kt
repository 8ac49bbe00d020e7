/*
 * Dispatches a click by actionId to one of several targets, mostly as a single forwarded call. Any
 * actionId outside 0 to 7 goes to the enhanced odds header holder. Action 0 is the substantial
 * case: it toggles a TournamentCardHolder2 between expanded and collapsed, and the expand arrow's
 * selected flag carries that state. Each toggle flips the flag, sets isExpanded to its opposite,
 * animates the views, reports the new state to the adapter callbacks and logs a ToggleDetails
 * analytics event for it. Each branch casts target with as, so a target that does not match its
 * actionId throws on click.
 */
package casino.views

import android.view.View
import common.helpers.animateFade
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums.Keys
import com.selrinix.analytics.model.AnalyticsEvent
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment
import gr.valdelor.sportsbook.fragments.FragmentValueProvider
import gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView
import gr.valdelor.sportsbook.listeners.OnCountChangedListener
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.viewholders.PreEventOffersViewHolder
import gr.valdelor.sportsbook.viewholders.events.EnhancedOddsHeaderViewHolder

class SwitchClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.actionId) {
            0 -> {
                val holder = this.target as TournamentCardHolder2
                val expandArrow = holder.expandArrow
                // Example: an unselected arrow becomes selected, so isExpanded becomes false and
                // the collapse branch runs; the next tap flips it back and the card expands. An
                // unselected arrow therefore means the card is expanded.
                expandArrow.isSelected = !expandArrow.isSelected
                val selected = expandArrow.isSelected
                holder.isExpanded = !selected
                if (!selected) {
                    // The content and divider grow, the collapsed title and extra view fade out,
                    // and the full title and timer fade in.
                    TournamentCardHolder2.expandViews(holder.contentContainer)
                    TournamentCardHolder2.expandViews(holder.dividerView)
                    for (view in arrayOf(holder.collapsedTitleText, holder.collapsedExtraView)) {
                        view.animateFade(false, null, null, 160)
                    }
                    TournamentCardHolder2.fadeInViews(holder.titleText, holder.timerView)
                    TournamentCardHolder2.expandViews(holder.footerView)
                    TournamentCardHolder2.expandViews(
                        holder.typeIcon,
                        holder.typeText,
                        holder.playersText,
                        holder.typeHolder,
                        holder.playersHolder,
                        holder.playersIcon
                    )
                    // The min-bet and extra-info rows are expanded only when the holder reports
                    // them, so a card without them keeps those rows collapsed.
                    if (holder.hasMinBet) {
                        TournamentCardHolder2.expandViews(holder.minBetHolder, holder.minBetText)
                    }
                    if (holder.hasExtraInfo) {
                        TournamentCardHolder2.expandViews(holder.extraInfoView)
                    }
                    // refreshContent runs only on expand. After it, the adapter is told that this
                    // event id is expanded.
                    holder.refreshContent()
                    holder.adapterCallbacks.onExpandChanged(holder.eventId, true)

                    // buildAnalyticsItem runs after isExpanded was updated, so the event describes
                    // the new state. A missing duration or min bet is sent as an empty string, and
                    // a missing player count is sent as "0".
                    val item = holder.buildAnalyticsItem(holder.isExpanded)
                    val event: AnalyticsEvent = CasinoTournamentsAnalytics.ToggleDetails()
                    val params = event.properties.values
                    params["event_action"] = item.eventAction
                    params["event_label"] = item.eventLabel()
                    params[Keys.TOURNAMENT_STATUS.value] = item.tournamentStatus()
                    params[Keys.TOURNAMENT_TYPE.value] = item.tournamentType()
                    params[Keys.TOURNAMENT_DURATION.value] = item.duration ?: ""
                    params[Keys.TOURNAMENT_MIN_BET.value] = item.minBet ?: ""
                    params[Keys.TOURNAMENT_PLAYERS_NUMBER.value] = (item.playersNumber ?: 0).toString()
                    holder.analyticsListener.logEvent(event)
                } else {
                    // Collapsing shrinks the min-bet views whether or not the card has a min bet.
                    // The collapsed extra view fades back in only when hasExtraInfo is set.
                    TournamentCardHolder2.collapseViews(holder.contentContainer)
                    TournamentCardHolder2.collapseViews(holder.dividerView)
                    for (view in arrayOf(holder.titleText, holder.timerView, holder.timerView, holder.extraInfoView)) {
                        view.animateFade(false, null, null, 160)
                    }
                    TournamentCardHolder2.fadeInViews(holder.collapsedTitleText)
                    if (holder.hasExtraInfo) {
                        TournamentCardHolder2.fadeInViews(holder.collapsedExtraView)
                    }
                    TournamentCardHolder2.collapseViews(holder.footerView)
                    TournamentCardHolder2.collapseViews(
                        holder.typeIcon,
                        holder.typeText,
                        holder.playersText,
                        holder.typeHolder,
                        holder.playersHolder,
                        holder.playersIcon,
                        holder.minBetHolder,
                        holder.minBetText
                    )
                    holder.adapterCallbacks.onExpandChanged(holder.eventId, false)

                    // This is the same ToggleDetails event as in the expand branch, built from the
                    // now-collapsed state.
                    val item = holder.buildAnalyticsItem(holder.isExpanded)
                    val event: AnalyticsEvent = CasinoTournamentsAnalytics.ToggleDetails()
                    val params = event.properties.values
                    params["event_action"] = item.eventAction
                    params["event_label"] = item.eventLabel()
                    params[Keys.TOURNAMENT_STATUS.value] = item.tournamentStatus()
                    params[Keys.TOURNAMENT_TYPE.value] = item.tournamentType()
                    params[Keys.TOURNAMENT_DURATION.value] = item.duration ?: ""
                    params[Keys.TOURNAMENT_MIN_BET.value] = item.minBet ?: ""
                    params[Keys.TOURNAMENT_PLAYERS_NUMBER.value] = (item.playersNumber ?: 0).toString()
                    holder.analyticsListener.logEvent(event)
                }
            }
            1 -> {
                // A null target passes this nullable cast and the click then does nothing; any
                // other non-function target fails the cast.
                val function0 =
                    this.target as Function0<*>?

                function0?.invoke()
            }
            2 -> {
                (this.target as gr.valdelor.sportsbook.fragments.FragmentValueProvider).invoke()
            }
            3 -> {
                // Actions 3 and 4 pass the cast target and the clicked view to a static method of
                // its class.
                IDnowPrivacyActivity.Z1(
                    this.target as de.valvidex.core.presentation.consent.IDnowPrivacyActivity,
                    v
                )
            }
            4 -> {
                IDnowAbortPopupFragment.W1(
                    this.target as de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment,
                    v
                )
            }
            5 -> {
                (this.target as gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView).viewModel.clearResults()
            }
            6 -> {
                androidx.navigation.fragment.c.a(this.target as PastCampaignsFragment).h()
            }
            7 -> {
                val holder = this.target as gr.valdelor.sportsbook.viewholders.PreEventOffersViewHolder
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // -1 means the holder is no longer bound to a position
                val position: Int? = if (bindingAdapterPosition == -1) null else bindingAdapterPosition
                // When the holder is bound, the selection adapter is told the position through
                // OnCountChangedListener; the cast fails if the adapter does not implement it. The
                // offers part flips isExpanded only when it has a market.
                if (position != null) {
                    val selectionAdapter = holder.selectionAdapter
                    if (selectionAdapter != null) {
                        (selectionAdapter as OnCountChangedListener).onCountChanged(position)
                    }
                    val offersPart = holder.offersPart
                    if (offersPart != null && offersPart.market != null) {
                        offersPart.isExpanded = !offersPart.isExpanded
                    }
                }
            }
            else -> {
                (this.target as gr.valdelor.sportsbook.viewholders.events.EnhancedOddsHeaderViewHolder).onHeaderClick(this.target.bindingAdapterPosition)
            }
        }
    }
}
