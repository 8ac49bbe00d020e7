package androidx.camera.core

import android.view.View
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.fragment.app.strictmode.Violation
import calendar.v3.presentation.ui.components.CallbackMapper
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1wSDK
import com.jaltalin.navigation.FragmentNavigator
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.transport.TransportManager
import com.optimove.android.optimobile.OptimoveInApp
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
import java.io.InputStream
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Single Runnable that dispatches on kind; target must be the type cast for that kind, or run()
 * throws ClassCastException.
 */
class p0(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * The tag is dropped; kind 4 rethrows the violation when run.
     */
    constructor(tag: String, violation: Violation) : this(violation, 4)

    override fun run() {
        when (kind) {
            0 -> {
                with(target as n0) {
                    // Clearing y and taking x under the lock on w keeps a concurrent writer from
                    // swapping the pending image between the read and the reset.
                    synchronized(w) {
                        y = null
                        val image = x
                        if (image != null) {
                            // x is cleared before f runs, so the same image is handed to f at most
                            // once.
                            x = null
                            f(image)
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CallbackToFutureAdapter.Completer<Any?>).b(null)
            }
            2 -> {
                val self = target as SurfaceProcessorNode
                // Null c or null values is a no-op rather than an error.
                self.c?.values?.forEach { (it as androidx.camera.core.processing.n).c() }
            }
            3 -> {
                val self = target as CredentialProviderCreatePublicKeyCredentialController
                // Reports failure through the callback instead of throwing, so the caller's error
                // path always runs.
                self.callback.onError(
                    CreateCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` " +
                                "parameter is an Activity-based context."
                    )
                )
            }
            4 -> {
                // Throwing from run() makes the violation crash whichever thread executes this
                // Runnable.
                throw target as Violation
            }
            5 -> {
                (target as androidx.media3.ui.o).i(2)
            }
            6 -> {
                androidx.work.impl.background.systemalarm.d.b(target as androidx.work.impl.background.systemalarm.d)
            }
            7 -> {
                val self = target as UnifiedCasinoTournamentHomepageFragment
                self.presenter?.refresh()
                // Each adapter gets its own System.currentTimeMillis() reading, so the three
                // tickers can differ by a few milliseconds.
                self.uctLiveEventsAdapter.ticker.l(System.currentTimeMillis())
                self.uctParticipatingEventsAdapter.timerSeconds.l(System.currentTimeMillis())
                self.uctUpcomingEventsAdapter.ticker.l(System.currentTimeMillis())
            }
            8 -> {
                com.airbnb.lottie.utils.i.b(target as InputStream)
            }
            9 -> {
                (target as com.airbnb.lottie.k0).c()
            }
            10 -> {
                AFLogger.b(target as Function1<*, *>)
            }
            11 -> {
                AFd1wSDK.b(target as AFd1wSDK)
            }
            // Clearing isStateSaved lets navigation proceed after state was saved.
            12 -> {
                (target as FragmentNavigator).isStateSaved = false
            }
            13 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            14 -> {
                TransportManager.e(target as TransportManager)
            }
            15 -> {
                val self = target as View
                // Focus is requested before the accessibility events so the focused and
                // accessibility-focused events describe the view that now holds focus.
                self.requestFocus()
                self.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
                self.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
            16 -> {
                OptimoveInApp.b(target as OptimoveInApp)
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
                IDnowManualClassificationFragment.W1(target as IDnowManualClassificationFragment)
            }
            23 -> {
                val holder = target as CouponAdapter.CouponFiltersViewHolder
                val tabLayout = holder.tabLayout
                val adapter = holder.couponAdapter

                // Events are cleared first so the list shows no stale rows while the new filter's
                // events are requested at the end.
                adapter.setEvents(null, MarketHeadersModel(0), true)
                // An empty filter key sends no screen-view event; a non-empty key missing from
                // screenNames makes the String cast fail.
                if (adapter.filtersHolder.selectedFilterKey().isNotEmpty()) {
                    adapter.analyticsListener.onEvent(
                        ScreenViewEvent.Factory.create(
                            ScreenPage.CouponTabPage(adapter.screenNames[adapter.filtersHolder.selectedFilterKey()] as String)
                        )
                    )
                }

                val territoryConfig = TerritoryManager.instance.getCachedConfiguration()
                val isGreek = territoryConfig.isGreekCouponEnabled()
                // Without the Greek coupon the mode is one past the tab position, e.g. tab 2
                // selects mode 3; with it, tab 2 selects mode 2.
                val modifier = if (isGreek) 0 else 1
                holder.setMode(tabLayout.selectedTabPosition + modifier)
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
