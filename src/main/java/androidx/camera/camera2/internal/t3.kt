/*
 * Wraps one target object and a kind number as a no-argument function whose invoke casts the
 * target to the type that kind expects, then reads a value from it, builds an object from it, or
 * triggers an action on it. Both fields are set once at construction and never change, so each
 * instance always runs the same branch. The kind must match the target's real type, or the cast in
 * that branch throws ClassCastException. Action branches return Unit, null or a built effect, so
 * callers get a value back whichever branch runs.
 */
package androidx.camera.camera2.internal

import android.util.Size
import android.widget.FrameLayout


import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel

import casino.viewModels.CasinoGameInfoViewModel

import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel

import common.activities.LoginActivity
import common.activities.MyAccountActivity
import common.composables.glass.GlassState
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.BetslipBubbleHelperImpl
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.services.responsible_gaming.self_exclusion.ui.PanicButton
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.views.betslip.BetslipNotifier
import common.views.receipt.ReceiptView
import common.views.toolbar.ToolbarView
import common.views.video.PlayerControlsState
import common.views.video.ShowReplay
import common.views.video.VideoPlayerController

import copilot.models.AvatarsMode

import de.valvidex.core.domain.services.IDnowNfcSupportedService

import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.adapters.BetBuilderEventsAdapter
import gr.valdelor.sportsbook.sealedClasses.BetBuilderItem
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/**
 * Any kind not listed in the when, including 1 through 7, 9 and 11, falls to the else branch and
 * therefore needs a BetBuilderEventsAdapter as target.
 */
class t3(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Picks the largest Size from the list held in v3's d, ranked by the value b_2.a
            // returns for each; for example three sizes ranked 2, 9 and 5 yield the one ranked 9.
            // An empty list gives null.
            0 -> {
                // The cast is not checked per element, so a non-Size entry only fails once the
                // ranking lambda reaches it.
                @Suppress("UNCHECKED_CAST")
                ((target as v3).d.value as List<Size>)
                    .takeIf { it.isNotEmpty() }
                    ?.maxByOrNull { androidx.camera.core.internal.utils.b_2.a(it) }
            }
            8 -> {
                val viewModel = target as BattleScreenViewModel
                viewModel.onEvent(BattleScreenIntent.OnExitClicked)
                Unit
            }
            10 -> {
                val viewModel = target as CasinoGameInfoViewModel
                viewModel.onEvent(CasinoGameInfoViewModel.Action.GameRemovedFromFavourites)
                Unit
            }
            // Returns a new exit effect carrying the game id taken from the intent.
            12 -> {
                val showExit = target as GameExitIntent.ShowExitIntent
                GamePlayViewModel.bottomBarItems
                GamePlayEffect.ShowExitIntent(showExit.gameId)
            }
            13 -> {
                (target as androidx.compose.runtime.State<*>).value as List<*>
            }
            14 -> {
                // The LoginActivity is used through its BaseActivity type to close the screen.
                val activity: BaseActivity = target as LoginActivity
                LoginActivity.NO_VALUE
                activity.closeScreen()
                Unit
            }
            15 -> {
                (target as MyAccountActivity).cookieConsentHelper?.getCookieConsentPayload()
            }
            16 -> {
                (target as GlassState).value
            }
            17 -> {
                VirtualSportsFragment.LeagueTabListener(target as VirtualSportsFragment)
            }
            18 -> {
                val fragment = target as VirtualSportsFragmentV2
                ag.obraria.virtualstadium.datasdk.services.ActionInvoker(fragment, 21)
            }
            19 -> {
                val helper = target as BetslipBubbleHelperImpl
                helper.controller.update(true, false, false)
                Unit
            }
            // Cancels any running customer socket job before starting a new one, so the old job
            // does not keep running alongside it; with no job, only the restart happens.
            20 -> {
                val helper = target as MySignalRCustomerHubHelper
                helper.customerSocketJob?.cancel(null)
                MySignalRCustomerHubHelper.logDebug("Will Restart customer socket if possible")
                helper.startCustomerSocket()
                Unit
            }
            21 -> {
                val event = target as SelfExclusionEvent
                // Only LinkClicked events are expected here; any other SelfExclusionEvent throws
                // ClassCastException on this second cast.
                SelfExclusionEffect.OpenUrl((event as SelfExclusionEvent.LinkClicked).url)
            }
            22 -> {
                val panicButton = target as PanicButton
                val context = panicButton.view.context
                // Formats the self-exclusion text with the app name and the product's display name
                // as its two arguments, both resolved through the panic button view's context.
                context.getString(
                    R.string.law___self_exclusion_with_product_name,
                    context.getString(R.string.app_name),
                    panicButton.product.displayName,
                )
            }
            23 -> {
                val fragment = target as BetslipNotifier
                // Tells every registered listener that the betslip changed; the branch yields Unit
                // from forEach.
                fragment.listeners.forEach { page -> page.onBetslipChanged() }
            }
            24 -> {
                val fragment = target as ReceiptView
                // Yields null if the root view has no view with this id.
                fragment.rootView.findViewById<FrameLayout>(R.id.fl_tax_absorbed)
            }
            25 -> {
                val toolbar = target as ToolbarView
                // Nothing is set when the toolbar has no balance icon.
                toolbar.balanceIcon?.let { imageView ->
                    FS.Resources_setImageResource(imageView, R.drawable.ic_balance_calendar)
                }
                Unit
            }
            26 -> {
                val activeView = target as VideoPlayerController
                // The steps run in order: clear the selected replay, mark the replay as closing,
                // move the player back, switch the controls to streaming, and only then notify
                // listeners, so each listener sees the finished state.
                activeView.replaysState.selectedReplayId = ""
                activeView.setReplayState(ShowReplay.Closing, null)
                activeView.playerView?.player?.previous()
                activeView.setControlsState(PlayerControlsState.Streaming)
                activeView.listeners.forEach { controller ->
                    controller.onReplayClosed()
                }
            }
            27 -> {
                (target as AvatarsMode) == AvatarsMode.FULL
            }
            28 -> {
                IDnowNfcSupportedService.a(target as IDnowNfcSupportedService)
            }
            else -> {
                // hide the onboarding, remember the dismissal and refresh the affected row
                val adapter = target as BetBuilderEventsAdapter
                // Hiding happens even when the item is not WithOnboarding; the dismissal is saved
                // as false under the onboarding's key only when one exists, and the row is
                // refreshed only when an item is present.
                adapter.onboardingState = BetBuilderUIModel.Onboarding.State.Hidden
                (adapter.betBuilderItem as? BetBuilderItem.WithOnboarding)?.onboarding?.let { onboarding ->
                    adapter.dataStore.saveBoolean(false, onboarding.key)
                }
                adapter.betBuilderItem?.let { adapter.notifyItemChanged(it.position) }
                null
            }
        }
}
