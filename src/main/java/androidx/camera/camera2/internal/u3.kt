/*
 * Wraps a target object and a selector number as a zero-argument function, so one class can stand
 * in for many small lambdas. Each call to invoke casts b to the type its branch expects. It then
 * either returns a derived value, or runs a side effect and returns Unit. Results are cast
 * unchecked to T, so the caller must choose T to match the branch. A b of the wrong type fails
 * with ClassCastException when invoke runs, not at construction. Both fields are fixed once built,
 * so every invoke on one instance runs the same branch.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.view.View
import android.widget.TextView
import arena.presentation.components.player.EntryAnimationState
import com.betano.sportsbook.R
import com.selrinix.telemetry.metrics.Meters
import com.bellera.sdk.ui.screens.BelleraViewModel
import com.bellera.sdk.ui.screens.h
import common.activities.LoginActivity
import common.composables.glass.BackdropState
import common.helpers.SbCasinoUserHelper
import common.models.LoginIdMethod
import common.services.responsible_gaming.self_exclusion.ui.PanicButton
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.views.video.PlayerControlsState
import common.views.video.ReplaysUiState

/**
 * Runs one of several small actions on [b], selected by [a].
 */
class u3<T>(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : () -> T {

    /**
     * No branch can prove its result is T, so a type mismatch shows up only where the caller uses
     * the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (a) {
        // Yields a Boolean that is true only for a strictly positive value: 0.5 gives true, while
        // 0.0 and any negative number give false.
        5 -> (((b as androidx.compose.runtime.State<*>).value as Number).toFloat() > 0.0f) as T
        8 -> (((b as EntryAnimationState).borderAlpha.d() as Number).toFloat()) as T
        9 -> arena.presentation.screens.battle.BattleIntent.OnSetStartTime(b as Long) as T
        10 -> { (b as casino.fragments.BetanoJackpotsGamePlayFragment).dismiss(); Unit as T }
        11 -> { (b as casino.fragments.CasinoGameInfoFragment).dismiss(); Unit as T }
        12 -> (casino.viewModels.missions.details.MissionDetailsState.Content(casino.mappers.MissionMapper.toProgress(b as com.selrinix.sportsbook.network.model.CasinoMissionProgressDto))) as T
        13 -> (casino.viewModels.reliablefreespins.ReliableFreeSpinsUiState.Loaded((b as casino.viewModels.reliablefreespins.ReliableFreeSpinsResult.Eligible).eligibility, true)) as T
        14 -> run {
            val context = b as Context
            // Throws instead of returning null when there is no cache directory. The result of
            // mkdirs is ignored, so a directory that already exists is returned unchanged.
            val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
            cacheDir.mkdirs()
            cacheDir as T
        }
        15 -> com.selrinix.casino.gameplay.presentation.GamePlayEffect.ExitGame(
            (b as com.selrinix.casino.gameplay.domain.model.GameExitIntent.Exit).reason,
        ) as T
        // If no country is selected, an empty prefix is sent instead of failing.
        16 -> com.selrinix.login.otp.presentation.LoginOtpIntent.SendOneTimeCode(
            (b as com.selrinix.login.otp.presentation.LoginOtpState)
                .selectedCountry?.prefix ?: "",
            b.mobile,
        ) as T
        17 -> ((b as List<*>).size) as T
        18 -> ((b as com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState.Before)
            .countdownTimer) as T
        19 -> (h(b as BelleraViewModel)) as T
        // Resets the login screen in two steps: it restores the stored login id under the chosen
        // method, then hides the OTP view if it is showing.
        20 -> {
            val activity = b as LoginActivity
            val config = activity.loginMethodsConfiguration
            if (config != null) {
                // An explicitly selected method wins. Otherwise the default from the configuration
                // without mobile OTP is used. If that default is null, the login id is left
                // untouched.
                val targetMethod = activity.selectedLoginIdMethod ?: config
                    .withoutLoginMethod(LoginIdMethod.MOBILE_OTP)
                    .defaultLoginIdMethod
                if (targetMethod != null) {
                    activity.loginMethodsConfiguration =
                        activity.loginMethodsConfiguration.withDefaultLoginMethod(targetMethod)
                    // loginId is copied into savedLoginId before the view is set up, so both hold
                    // the stored value.
                    activity.loginId = activity.storedLoginId
                    activity.savedLoginId = activity.loginId
                    activity.setupLoginIdView(activity.loginId, false)
                }
            }
            if (activity.otpVisible) {
                activity.otpVisible = false
                activity.otpComposeView.visibility = View.GONE
                // Any running animation is cancelled before alpha is forced to 1, so a fade in
                // progress cannot leave the container partly transparent.
                activity.contentContainer.animate().cancel()
                activity.contentContainer.alpha = 1f
                activity.contentContainer.visibility = View.VISIBLE
            }
            Unit as T
        }
        21 -> { (b as BackdropState).analyticsEngine.A(); Unit as T }
        22 -> { (b as SbCasinoUserHelper).enablePushNotifications(); Unit as T }
        23 -> run {
            val registry = b as common.performance.PerformanceMetricsRegistry
            val baseUrl = registry.localConfiguration.getAppConfiguration().getCustomMetricsConfig()?.getBaseUrl()
            (if (com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder.UrlValidator.isValidHttpUrl(baseUrl)) {
                // A null or invalid base URL skips the factory entirely and yields null.
                when (val result = registry.metricsManagerFactory.create(
                    com.selrinix.telemetry.metrics.factory.MetricsManagerConfig(
                        baseUrl = baseUrl ?: "",
                        serviceName = Meters.Stream.meterName,
                        customMetricsEnabled = registry.customMetricsEnabled,
                    )
                )) {
                    is com.selrinix.telemetry.metrics.factory.MetricsManagerResult.Success -> result.manager
                    // Skipped and Failure both yield null, but only Failure sets metricsReady, so
                    // a skip leaves that flag as it was.
                    com.selrinix.telemetry.metrics.factory.MetricsManagerResult.Skipped -> null
                    com.selrinix.telemetry.metrics.factory.MetricsManagerResult.Failure -> {
                        registry.metricsReady = true
                        null
                    }
                }
            } else null) as T
        }
        24 -> common.services.responsible_gaming.risk_level.ui.RiskLevelAction.PerformAction(
            (b as common.services.responsible_gaming.risk_level.ui.RiskLevelEvent.LinkClicked).link,
        ) as T
        25 -> ((b as PanicButton).context.getString(R.string.law___self_excluded)) as T
        26 -> { (b as SelfExclusionView).requestExclusion(); Unit as T }
        27 -> {
            val listeners = (b as common.views.betslip.BetslipDismissDispatcher).listeners
            // Listeners are notified in list order, one after another.
            for (listener in listeners) {
                listener.onDismiss()
            }
            Unit as T
        }
        28 -> (b as common.views.receipt.ReceiptViewHolder).rootView.findViewById<TextView>(R.id.tv_tax_absorbed) as T
        else -> {
            // Reached by every selector that has no branch of its own above.
            val vp = b as common.views.video.VideoPlayerController
            // Rewinds to the start only when a player exists. The two state updates below run even
            // when there is no player.
            vp.playerView?.player?.seekTo(0L)
            vp.updatePlayerControls(PlayerControlsState.Playing)
            vp.updateReplaysUi(ReplaysUiState.ShowReplay.Playing, null)
            Unit as T
        }
    }
}
