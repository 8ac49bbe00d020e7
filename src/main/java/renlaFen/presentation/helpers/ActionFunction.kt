/*
 * Runs one no-argument action chosen by the integer id fixed at construction, applied to the
 * untyped instance after casting it to the type that branch expects. Because the class implements
 * () -> Any?, an instance can be passed wherever such a callback is accepted, and its id fixes its
 * behaviour for its whole life. Some branches trigger a side effect and return Unit or null, while
 * others build and return a value such as an event, a formatted string, a view or a count. A wrong
 * instance type makes the cast throw ClassCastException, and any id not listed, including 1, 3 to
 * 6 and anything above 28, falls into the final branch.
 */
package renlaFen.presentation.helpers

import renlaFen.presentation.components.common.ComponentCallback
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.credentials.CredentialManager
import casino.fragments.GameEntryPointFragment
import casino.viewModels.CasinoViewModel
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewholders.GameViewHolder
import casino.viewholders.ProviderViewHolder
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.Ticker
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontEvent
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontItem
import common.activities.LoginCallback
import common.composables.glass.BackdropNode
import common.fragments.MaintenanceActivity
import common.helpers.CredentialManagerHandler
import common.helpers.UserHelper
import common.helpers.compose.TimerStateImpl
import common.initialization.initializers.ServerErrorResetInitializerImpl
import common.views.betslip.BetslipView
import common.views.receipt.ReceiptView
import common.views.video.PlaybackPosition
import common.views.video.VideoEvent
import common.views.video.VideoView
import ralmeTec.ui.DashboardEvent
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.navigationcomponent.openWebPage
import gr.valdelor.sportsbook.viewModels.ChatViewModel

/**
 * Runs one of several small actions, selected by [id], against [instance].
 */
class ActionFunction(
    val instance: Any?,
    val id: Int
) : () -> Any? {

    /**
     * The declared result is Any?, so callers must cast whatever a branch returns themselves.
     */
    override fun invoke() = when (id) {
        // The lambda ends in an assignment, so this branch returns Unit after toggling the flag.
        0 -> (instance as FlipState).run { isSelected.value = !isSelected.value }
        // The Boolean type argument is erased at runtime, so only the cast to State is checked
        // here.
        2 -> (instance as State<Boolean>).value
        // The explicit Unit makes these branches return Unit instead of whatever onEvent returns.
        7 -> {
            (instance as CasinoViewModel).onEvent(CasinoViewModel.Event.Refresh)
            Unit
        }
        8 -> {
            (instance as MissionDetailsViewModel).onEvent(MissionDetailsEvent.Retry)
            Unit
        }
        // Returns a new Ticker whose Handler posts on the main thread, leaving it to the caller to
        // manage.
        9 -> with(instance as GameEntryPointFragment) { Ticker(Handler(Looper.getMainLooper()), this, 1000L) }
        10 -> {
            (instance as GameViewHolder).onItemClicked()
            Unit
        }
        // When no listener is set, nothing reloads, and Unit is returned either way.
        11 -> {
            (instance as ProviderViewHolder).owner.`this$0`.listener?.let { listener ->
                listener.fragment.casinoProviderViewModel.reload()
            }
            Unit
        }
        // Only builds the ItemSelected event carrying the offer's id; the caller must dispatch it.
        12 -> StorefrontEvent.ItemSelected((instance as StorefrontItem.Offer).id)
        // Reports the login as unsuccessful, then finishes the activity; this branch returns null
        // rather than Unit.
        13 -> {
            val callback = instance as LoginCallback
            with(callback.activity) {
                onLoginFinished(false)
                finish()
            }
            null
        }
        // The layer becomes null when backdropState is null or when no entry exists at layerIndex;
        // revision.read() runs first and its result is discarded.
        14 -> with(instance as BackdropNode) {
            layer = backdropState?.let { state ->
                state.revision.read()
                state.entries[layerIndex]?.layerState?.value
            }
        }
        15 -> {
            (instance as ChatViewModel.Effect.Run).action.invoke()
            Unit
        }
        16 -> {
            with(instance as MaintenanceActivity) {
                maintenanceState.setResolved(true)
            }
            Unit
        }
        // Returns a new CredentialManager on each call, built from the handler's activity.
        17 -> with(instance as CredentialManagerHandler) {
            CredentialManager.create(activity)
        }
        18 -> {
            (instance as ComponentCallback).invoke()
            Unit
        }
        19 -> with(instance as TimerStateImpl) {
            val locale = androidx.compose.ui.text.intl.d.a.a().a().a
            // Shows the two largest units: 1 h 5 min gives 01:05 with seconds dropped, 0 h 3 min 7
            // s gives 03:07, and 0 h 0 min 9 s gives 09. %02d only sets a minimum width, so 26
            // hours prints as 26:05.
            when {
                hours > 0L -> {
                    String.format(
                        locale,
                        "%02d:%02d",
                        hours,
                        minutes
                    )
                }
                minutes > 0L -> {
                    String.format(
                        locale,
                        "%02d:%02d",
                        minutes,
                        seconds
                    )
                }
                // Reached only when hours and minutes are both zero, so 9 s prints as 00:09
                // instead of 09.
                showMinutes -> {
                    String.format(
                        locale,
                        "%02d:%02d",
                        minutes,
                        seconds
                    )
                }
                else -> {
                    String.format(
                        locale,
                        "%02d",
                        seconds
                    )
                }
            }
        }
        20 -> {
            val initializer = (instance as ServerErrorResetInitializerImpl)
            // The handler is fetched through get() on every run, then reset.
            with(initializer.serverErrorHandler.get()) {
                reset()
            }
            Unit
        }
        // Notifies every registered listener in list order; forEach makes the result Unit.
        21 -> (instance as BetslipView).listeners.forEach { listener ->
            listener.onBetslipCleared()
        }
        // Returns null when the receipt layout has no view with this id.
        22 -> (instance as ReceiptView).root
            .findViewById<TextView>(R.id.tv_overask_message)
        23 -> with(instance as VideoView) {
            replaysState.selectedReplayId = ""
            // Without a player view the controller step is skipped, but the replay reset, rewind
            // to 0, Closed event and listener callbacks still run in that order.
            playerView?.let { player ->
                when {
                    player.isControllerFullyVisible -> player.hideController()
                    else -> showControls()
                }
            }
            setPlaybackPosition(PlaybackPosition(0), null)
            onVideoEvent(VideoEvent.Closed)
            listeners.forEach { listener -> listener.onVideoClosed() }
        }
        // Works for any List regardless of element type.
        24 -> (instance as List<*>).size
        25 -> DashboardEvent.OpenLink(instance as String)
        // The empty result is posted under cancel_clicked after dismissal, so a listener on the
        // parent fragment manager can react to the cancel.
        26 -> with(instance as BetslipInsufficientBalanceBottomSheet) {
            dismiss()
            parentFragmentManager.setFragmentResult("cancel_clicked", Bundle.EMPTY)
        }
        27 -> {
            (instance as BetslipSettingsBottomSheetFragment).viewModel.onEvent(BetslipSettingsContract.Event.Close)
            Unit
        }
        28 -> with(instance as TeamDetailedInfoFragment) {
            val uri = viewModel.link
            let {
                // Nothing opens for a null or blank link, and the branch returns Unit either way.
                if (!uri.isNullOrBlank()) {
                    // Fails if the flow has not been injected yet.
                    sportsbookFlow
                    parentFragmentManager.openWebPage(uri, trackingSource, androidx.compose.foundation.a0(this, uri, 13))
                }
            }
        }
        else -> {
            // The post happens only when cashout onboarding is enabled in config, the stored flag
            // is true (or never written, which defaults to true), and the user is logged in. If
            // any check fails, nothing is posted.
            with(instance as HomeFragmentRefactoring) {
                cashoutOfferOnboardingProvider.let { provider ->
                    provider.takeIf {
                        it.configProvider.config.isCashoutOnBoardingEnabled &&
                            it.preferences.getBoolean("ShouldShowCashoutOfferOnboarding", true) &&
                            UserHelper.isLoggedIn()
                    }?.let {
                        // Posting defers the work to a later turn of the main loop instead of
                        // running it inside this call.
                        Handler(Looper.getMainLooper()).post(androidx.camera.core.impl.n1(this, 17))
                    }
                }
            }
            Unit
        }
    }
}
