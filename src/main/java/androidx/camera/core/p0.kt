/*
 * Runs one of several actions on the target when executed, choosing the action by the integer kind
 * given at construction. Each branch casts the target to the type it expects, so the kind and
 * target must be paired correctly, or running it throws ClassCastException. The actions range from
 * refreshing screens and view models to focusing a view, expanding a button and reloading coupon
 * or live-event data.
 */
package androidx.camera.core

import android.view.View
import calendar.v3.presentation.ui.components.CallbackMapper
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import com.jaltalin.navigation.FragmentNavigator
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import common.helpers.TerritoryManager
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.analytics.screenview.ScreenViewEvent
import common.presenters.ThunderbiteFragmentPresenter
import common.viewmodels.UnifiedBalanceFragmentViewModel
import de.valvidex.core.presentation.feature.automatic_capture.IDnowLNFragment
import de.valvidex.core.presentation.feature.manual_classification.IDnowManualClassificationFragment
import gr.valdelor.sportsbook.adapters.CouponAdapter
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.viewModels.MarketHeadersModel

class p0(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any kind without a branch below, including 0, falls through to the else branch and
        // treats the target as a CallbackMapper.
        when (kind) {
            7 -> {
                val self = target as UnifiedCasinoTournamentHomepageFragment
                // The presenter refresh is skipped when the presenter is null, but the three
                // adapter calls below still run.
                self.presenter?.refresh()
                // Each adapter call reads System.currentTimeMillis() separately, so the three
                // timestamps can differ by a few milliseconds.
                self.uctLiveEventsAdapter.ticker.l(System.currentTimeMillis())
                self.uctParticipatingEventsAdapter.timerSeconds.l(System.currentTimeMillis())
                self.uctUpcomingEventsAdapter.ticker.l(System.currentTimeMillis())
            }
            12 -> {
                (target as FragmentNavigator).isStateSaved = false
            }
            15 -> {
                val self = target as View
                // Focus is requested first so that the two accessibility events that follow are
                // sent from a view that already holds focus.
                self.requestFocus()
                self.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
                self.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
            17 -> {
                (target as ThunderbiteFragmentPresenter).view.refresh()
            }
            18 -> {
                (target as UnifiedBalanceFragmentViewModel).refreshBalance()
            }
            19 -> {
                (target as Function0<*>).invoke()
            }
            20 -> {
                (target as ExtendedFloatingActionButton).extend()
            }
            21 -> {
                IDnowLNFragment.c2(target as IDnowLNFragment)
            }
            22 -> {
                (target as IDnowManualClassificationFragment).enableSearchIcon()
            }
            23 -> {
                val holder = target as CouponAdapter.CouponFiltersViewHolder
                val tabLayout = holder.tabLayout
                val adapter = holder.couponAdapter

                // Events are cleared before filters are requested again, which empties the list
                // while the reload is pending.
                adapter.setEvents(null, MarketHeadersModel(0), true)
                // The screen view is only reported when a filter is selected, and the screenNames
                // lookup for that key must give a non-null String, because the cast does not
                // accept null.
                if (adapter.filtersHolder.selectedFilterKey().isNotEmpty()) {
                    adapter.analyticsListener.onEvent(
                        ScreenViewEvent.Factory.create(
                            ScreenPage.CouponTabPage(adapter.screenNames[adapter.filtersHolder.selectedFilterKey()] as String)
                        )
                    )
                }

                val territoryConfig = TerritoryManager.instance.getCachedConfiguration()
                val isGreek = territoryConfig.isGreekCouponEnabled()
                // Without the Greek coupon, the mode is shifted by one from the tab index; for
                // example, selected tab 2 gives mode 3 when disabled and mode 2 when enabled.
                val modifier = if (isGreek) 0 else 1
                holder.setMode(tabLayout.selectedTabPosition + modifier)
                // The request runs after setMode, so it uses the mode that was just set.
                adapter.requestEventsForFilters()
            }
            24 -> {
                with(target as LiveEventFragment) {
                    detailsViewModel.loadEventDetails(eventId, sportId, leagueId)
                }
            }
            else -> {
                (target as CallbackMapper).invoke(true)
            }
        }
    }
}
