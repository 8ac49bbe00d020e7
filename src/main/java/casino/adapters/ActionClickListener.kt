/*
 * Routes one View click to one of several screens' handlers, chosen by the integer given at
 * construction. Each branch casts target and payload to the types it expects and then calls into
 * them. The branches cover casino search, a session-timer callback, speed-bet display, the
 * missions how-to-play page, hero-card event clicks, region league lists and league header
 * collapsing. The caller must pair kind with matching target and payload types, or the click fails
 * with a ClassCastException. Any kind outside 0 to 5 falls to the league-header branch.
 */
package casino.adapters

import ag.obraria.virtualstadium.datasdk.services.r1
import android.view.View
import casino.activities.IndexedClickListener
import common.activities.CommonActivity
import common.helpers.analytics.missions.SbMissionsAnalytics.HomeMissionAnalytics
import common.helpers.analytics.missions.SbMissionsAnalytics.HomeMissionAnalytics.AnalyticsAction
import common.services.responsible_gaming.session.ui.SessionTimerDialogView
import common.views.receipt.ReceiptViewInterface.ReceiptViewType
import common.views.speedbet.ViewGroupSpeedBetCallback
import common.views.speedbet.WatchNBetPresenter
import common.views.video.WatchNBetAdapter
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.models.missions.MissionFragmentHeaderDto
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardUIModel
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.BetBuilderHeroCardsListViewHolder
import gr.valdelor.sportsbook.viewholders.events.LeagueLogoViewHolder
import gr.valdelor.sportsbook.viewholders.events.RegionEventsHolder
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import java.util.ArrayList

// Shared click listener; `kind` selects which target/payload pair is handled.
class ActionClickListener(
    val target: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val self = target as CasinoProviderAdapter
                val vh = payload as CasinoProviderAdapter.SearchShortcutViewHolder
                // Navigation happens only while the adapter's listener is set; otherwise the click
                // does nothing.
                self.listener?.let { it.fragment.casinoProviderViewModel.navigateToSearch(vh.searchParent) }
            }
            1 -> {
                val cancel = target as r1
                val token = payload as String
                val companion = SessionTimerDialogView
                // The payload string is passed unchanged to the r1 instance.
                cancel.invoke(token)
            }
            2 -> {
                val self = target as WatchNBetAdapter
                val btn = payload as SelectionButton
                // Returns early if the first container is unavailable or no speed-bet view can be
                // built for it, so the current selection is left unchanged.
                val container = self.firstContainer.get() ?: return
                val speedBetView = self.speedBetView(container)
                val view = speedBetView ?: return
                val presenter = WatchNBetPresenter()
                // A fresh presenter is created on each click and wired to the second container's
                // click with index 5.
                self.secondContainer.get()?.setOnClickListener(IndexedClickListener(presenter, 5))
                btn.showSpeedBet(view, presenter, ViewGroupSpeedBetCallback(self.secondContainer.get()), ReceiptViewType.WATCH_N_BET, container, self.eventListener)
                // The previous button is cleared before the new one is stored, so only the latest
                // clicked button stays selected.
                self.selectedButton?.isSelected = false
                self.selectedButton = btn
                btn.isSelected = true
            }
            3 -> {
                val self = target as MissionsFragment
                val missionHeader = payload as MissionFragmentHeaderDto
                val actAction = self.activity as? CommonActivity
                // The web view opens only when the hosting activity is a CommonActivity, but the
                // HOW_TO_PLAY analytics event is sent either way.
                actAction?.openWebView(missionHeader.getHowToPlayUrl(), "")
                val analytics = self.analyticsEngine
                val action = HomeMissionAnalytics().apply {
                    properties.putString("event_action", AnalyticsAction.HOW_TO_PLAY.value)
                }
                analytics.onEvent(action)
            }
            4 -> {
                val self = target as BetBuilderHeroCardsListViewHolder
                val data = payload as HeroCardUIModel
                self.onEventClick(data.eventId, data.cardIndex, data.sportId)
            }
            5 -> {
                val self = target as RegionEventsHolder
                val leagues = payload as ArrayList<*>
                // Sends the league list, an empty string as the second argument and the region's
                // latin name.
                self.callback(leagues, "", self.regionDto.latinRegionName)
            }
            else -> {
                val self = target as LeagueTitleUiModel
                val view = payload as LeagueLogoViewHolder
                // Example: if collapsed was false, it becomes true and the toggle's selected state
                // is set to false, then the listener receives the league id.
                val previous = self.collapsed
                self.collapsed = !previous
                view.binding.collapseToggle.isSelected = previous
                view.listener?.invoke(self.id)
            }
        }
    }
}
