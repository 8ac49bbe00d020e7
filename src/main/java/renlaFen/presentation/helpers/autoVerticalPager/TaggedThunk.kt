/*
 * TaggedThunk is a zero-argument function object that stores one receiver and an integer selector.
 * When it is called, it casts the receiver to the type that the selector expects and runs a single
 * action. It returns that action's value, which is Unit for side-effect actions, a computed value
 * such as an event, effect, builder or number, or null. Whoever creates it must pair each selector
 * with a receiver of the matching type, because a mismatch throws ClassCastException inside
 * invoke. Any selector without its own branch falls to the final case, which treats the receiver
 * as a LiveEventFragment.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableFloatState as i1
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaHostIntent
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenViewModel
import casino.activities.CasinoActivity
import casino.views.extentions.applyRetroSwipeRefreshColors
import casino.viewModels.JackpotsOptInViewModel
import casino.viewModels.delegate.DelegatingCoreViewModel
import com.betano.sportsbook.R
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi
import com.selrinix.telemetry.metrics.Meters
import com.selrinix.telemetry.metrics.factory.MetricsManagerConfig
import com.selrinix.telemetry.metrics.factory.MetricsManagerResult
import common.activities.CommonActivity
import common.activities.MyAccountActivity
import common.activities.SettingsActivity
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.AppUtils
import common.helpers.SessionTimerManager
import common.helpers.StreamMetricsReporter
import common.helpers.compose.TimerStateImpl
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase
import common.views.GamePageBottomNavBar
import common.views.betslip.BetslipView
import common.views.video.ActiveState
import common.views.video.PlayerState
import common.views.video.StreamPlayerView2
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipMessageRoute
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment

// Runs one of several small actions on [receiver], chosen by [selector].
class TaggedThunk(val receiver: Any?, val selector: Int) : Function0<Any?> {
    /**
     * The result is typed Any? because the branches return Unit, plain values, new events or
     * effects, or null.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> (receiver as AutoVerticalPagerState).lazyListState.j.a()
        // Returns the current value of a MutableFloatState without writing to it.
        3 -> (receiver as i1).floatValue
        4 -> (receiver as StarArenaFragment).viewModel.onEvent(StarArenaHostIntent.RequireLogin)
        5 -> (receiver as BattleScreenViewModel).onEvent(BattleScreenIntent.OnRefreshClicked)
        6 -> (receiver as ListingScreenViewModel).onEvent(ListingScreenIntent.OnRefreshClicked)
        7 -> with(receiver as CasinoActivity) {
            // The flag travels in the Bundle handed to SettingsActivity through the activity's
            // fragment navigation.
            val bundle = Bundle().apply { putBoolean("appearence_flag", true) }
            navigationComponent.fragmentNavigation.startActivity(SettingsActivity::class.java, bundle)
            // The explicit Unit keeps this branch's result independent of whatever startActivity
            // returns.
            Unit
        }

        8 -> (receiver as JackpotsOptInViewModel).onEvent(JackpotsOptInViewModel.Intent2.JoinClicked)
        9 -> (receiver as DelegatingCoreViewModel).state

        10 -> (receiver as SwipeRefreshLayout).applyRetroSwipeRefreshColors()
        14 -> (receiver as SpecialPopularLeagueUi).type.value as LeagueTimeState
        15 -> with(receiver as CommonActivity) {
            // Only a MyAccountActivity is finished, but the showing dialog is dismissed for any
            // CommonActivity.
            if (this is MyAccountActivity) {
                finish()
            }
            // A null or hidden dialog is left untouched.
            messageDialog?.takeIf { it.isShowing() }?.dismiss()
            Unit
        }
        16 -> ((receiver as VirtualSportsFragment)).let { androidx.camera.camera2.impl.b_2(it, 17) }
        17 -> with(receiver as SessionTimerManager) {
            // The countdown advances only while the app is in the foreground, and otherwise the
            // call does nothing.
            if (backgroundManager.isAppInForeground) {
                updateCountdown()
            }
            Unit
        }
        18 -> (receiver as StreamMetricsReporter).let {
            // A missing metrics config or base URL becomes an empty string and goes through the
            // same validation as a real URL.
            val url = (it.localConfiguration.config.customMetricsConfig)?.getBaseUrl() ?: ""
            if (!ServiceUrlBuilder.UrlValidator.isValidHttpUrl(url))
                run {
                    StreamMetricsReporter.logMessage("Invalid metrics endpoint url.")
                    null
                }
            else
                run {
                    // The manager is built from the URL, the stream meter name and the current
                    // enabled flag, and only Success hands a manager back. Skipped and Failure
                    // both log a message and return null, so the caller gets either a manager or
                    // null.
                    when (val result = it.metricsFactory.create(MetricsManagerConfig(url, Meters.Stream.meterName, it.isStreamMetricsEnabled()))) {
                        is MetricsManagerResult.Success -> run {
                            StreamMetricsReporter.logMessage("MetricsManager initialized successfully (enabled=${it.isStreamMetricsEnabled()}).")
                            result.manager
                        }
                        MetricsManagerResult.Skipped -> run {
                            StreamMetricsReporter.logMessage("No trust manager available \u2014 skipping metrics.")
                            null
                        }
                        MetricsManagerResult.Failure -> run {
                            StreamMetricsReporter.logMessage("MetricsManager failed to initialize.")
                            null
                        }
                    }
                }
        }
        // Keeps the remainder after dividing by 60, so a value of 125 gives 5. Kotlin's % keeps
        // the sign of the left operand.
        19 -> (receiver as TimerStateImpl).timeMillis.A() % 60
        // A null failure message is replaced by an empty string before the OpenTryAnotherWay event
        // is built.
        20 -> ((receiver as UnicoFaceAuthUseCase.UnicoFaceAuthState.Failure).let { it.message ?: "" }).let { UnicoFaceAuthEvent.OpenTryAnotherWay(it) }
        // The inflater uses the context of the tabs container view.
        21 -> LayoutInflater.from((receiver as GamePageBottomNavBar).tabsContainerLayout.getContext())
        22 -> {
            // Every registered listener is told to jump, in list order.
            for (listener in (receiver as BetslipView).listeners) { listener.onJump() }
            Unit
        }
        // The receiver is cast as nullable, so a null view yields width 0.
        23 -> ((receiver as ViewGroup?)?.width ?: 0)
        24 -> {
            with(receiver as StreamPlayerView2) {
                playerView?.run {
                    // When l is null or h() is not true, updateControlsVisibility runs instead of
                    // g().
                    if (l?.h() == true) {
                        l?.g()
                    } else {
                        updateControlsVisibility()
                    }
                }

                // These resets run whether or not playerView is null.
                updateReplaysUi(PlayerState.Idle.INSTANCE, null)
                updateMarketsVisibility(ActiveState.INSTANCE)
            }
        }
        25 -> {
            val it = receiver as BetslipEvent.FeedbackMessageCtaClicked
            // The flags come from the message route. For example, a NO_SWEAT route gives
            // isNoSweatMessage true and isCrossProductCooldownMessage false.
            BetslipEffect.OpenBetslip(
                isFeedbackCtaClick = true,
                isNoSweatMessage = it.route == CollapsedBetslipMessageRoute.NO_SWEAT,
                isCrossProductCooldownMessage = it.route == CollapsedBetslipMessageRoute.CROSS_PRODUCT_COOLDOWN)
        }
        26 -> (receiver as BetslipSettingsBottomSheetFragment).viewModel.sendEvent(BetslipSettingsContract.Event.HigherOddsAcceptedChangedEvent)
        27 -> (receiver as AccaBonusInfoData).let { BetslipAction.NavigateToAccaBonusInfoDialog(it) }
        // Yields an AlertDialog builder styled with MyAlertDialogStyle only when the fragment has
        // an activity, and null otherwise.
        28 -> (receiver as LeagueFragment).takeIf { it.getActivity() != null }?.let { fragment ->
            fragment.getActivity()?.let { AlertDialog.Builder(it, R.style.MyAlertDialogStyle) }
        }
        else -> (receiver as LiveEventFragment).detailsViewModel.onFullscreenChanged()
    }
}
