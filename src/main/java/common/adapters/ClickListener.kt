/*
 * Runs one of several unrelated click actions, chosen by the integer type fixed at construction:
 * message analytics, a limit callback, opening an EEEP link in a web view, footer contact
 * callbacks, closing a toast dialog, event and hot-tab selection, or toggling a virtual results
 * header. Each branch casts the untyped target and view to the pair it expects, so a wrong pairing
 * fails with ClassCastException only when the view is clicked.
 */
package common.adapters

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.activities.WebViewActivity
import common.models.FooterDto
import common.services.responsible_gaming.limits.model.LimitAboveThreshold
import common.views.eeep.EeepSection
import common.views.footer.FooterSection
import common.views.footer.FooterView
import gr.valdelor.sportsbook.adapters.VirtualResultsFilter
import gr.valdelor.sportsbook.analytics.SpecialBetsCardAnalytics
import gr.valdelor.sportsbook.helpers.ToastHelper
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetUIModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import gr.valdelor.sportsbook.viewholders.hottab.HotTabSelectionViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.ResultsHeaderViewHolder

class ClickListener(
    val target: Any,
    val view: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Types 0 through 6 are matched exactly; every other value, negatives included, is handled
        // as a virtual results header click.
        when (type) {
            0 -> {
                val adapter: MessageAdapter = target as MessageAdapter
                val holder: MessageAdapter.MessageViewHolder = view as MessageAdapter.MessageViewHolder
                val listener = adapter.listener
                // The messages event is tracked only when the adapter has a listener and the
                // holder has a bound message; otherwise the click does nothing.
                if (listener != null) {
                    val message = holder.message
                    if (message != null) {
                        message.messageID
                        listener.getOuter().analyticsEngine.trackEvent("messages")
                    }
                }
            }
            1 -> {
                val function: androidx.lifecycle.compose.g = target as androidx.lifecycle.compose.g
                val item: LimitAboveThreshold = view as LimitAboveThreshold
                // Passes the clicked limit straight to the function held as target.
                function.invoke(item)
            }
            2 -> {
                val eepSection: EeepSection = target as EeepSection
                val item: FooterDto.EeepItem = view as FooterDto.EeepItem
                // WebViewActivity receives the link and JavaScript flag through the url and
                // javascriptEnabled extras.
                val i = Intent(eepSection.context, WebViewActivity::class.java)
                i.putExtra("url", item.externalUrl)
                i.putExtra("javascriptEnabled", true)
                val context = eepSection.context
                // With no context the intent is built but never started, so the click is dropped.
                if (context != null) {
                    context.startActivity(i)
                }
            }
            3 -> {
                val footer: FooterView = target as FooterView
                // A null contact string throws NullPointerException at the first listener; with no
                // listeners registered nothing happens.
                val item: String? = view as String?
                for (listener in footer.listeners) {
                    (listener as FooterSection.Listener).onContactClicked(item!!)
                }
            }
            4 -> {
                val dialog: androidx.appcompat.app.AlertDialog = target as androidx.appcompat.app.AlertDialog
                val item: ToastHelper = view as ToastHelper

                dialog.dismiss()
                item.shown = false
            }
            5 -> {
                val holder: EventViewHolder3 = target as EventViewHolder3
                val eventViewModel: EventViewModel = view as EventViewModel

                // onEventClick is nullable, so a holder without a handler ignores the click.
                holder.onEventClick?.invoke(eventViewModel)
            }

            6 -> {
                val holder: HotTabSelectionViewHolder = target as HotTabSelectionViewHolder
                val uiModel: SpecialBetUIModel = view as SpecialBetUIModel

                // Handle navigation first
                holder.onEventClick.invoke(uiModel.eventId)

                // Track the click
                val analyticsData = uiModel.selections?.firstOrNull()?.analyticsData
                // League fields come from the first selection's analytics data and stay null when
                // there are no selections; betId is always sent as null.
                holder.analyticsEngine.onEvent(
                    SpecialBetsCardAnalytics.BetsCardFactory.createBetsCardClick(
                        sport = uiModel.sportId,
                        sportId = 288,
                        hotTab = uiModel.isHotTab,
                        leagueId = analyticsData?.leagueId,
                        leagueName = analyticsData?.marketAnalyticsData?.leagueTitle,
                        markName = uiModel.marketName,
                        selectionName = uiModel.selectionName,
                        betId = null,
                        index = uiModel.index
                    )
                )

            }

            else -> {
                val header: VirtualResultItem.Header = target as VirtualResultItem.Header
                val headerView: ResultsHeaderViewHolder = view as ResultsHeaderViewHolder

                // The expansion flag lives on the header item, so it survives rebinding; the
                // holder's selected state and arrow are then synced from it.
                header.isExpanded = !header.isExpanded
                headerView.binding.headerLayout.isSelected = header.isExpanded
                headerView.updateArrow()
                // A holder with no current adapter position reports NO_POSITION; the state is
                // still flipped, but the filter is not told.
                val itemPosition = headerView.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }

                if (itemPosition != null)
                    (headerView.listener as VirtualResultsFilter).filterVirtualResults(itemPosition, header.eventId, header.isExpanded)
            }
        }
    }
}
