/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. The integer switchIndex
 * picks a branch, and target is cast to the type that branch expects. Some branches build and
 * return a value, such as Koin parameters, a delegate, an effect, a UI state or a view. Others run
 * an action and return Unit, except index 16, which returns null. Any index without its own branch
 * falls to else, which treats target as a DetailedInfoActiveTeamsBottomSheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.MultiProcessCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.battle.delegate.ArenaBattleMarketsDelegate
import casino.activities.CasinoActivity
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import common.activities.LoginActivity
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import kotlin.Unit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.core.parameter.parametersOf

/**
 * Runs one of several small callback bodies, chosen by [switchIndex], against the captured [target].
 */
class SwitchLambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val switchIndex: Int,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * A target of the wrong runtime type throws ClassCastException before any side effect. Indices
     * 1 to 5, 11, 25 and 26 have no branch and so reach else.
     */
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> {
                val self = target as ChatChannelImpl
                // The parameters go in this order: channel id, current channel context, chat
                // scope. The context cast requires channelContext.value to be a ChannelContext at
                // call time.
                parametersOf(
                    self.channelConfig.channelId,
                    self.channelContext.value as ChannelContext,
                    self.chatScope
                )
            }

            6 -> {
                val vm = target as BattleScreenViewModel
                val bannerItemMapper = vm.bannerItemMapper
                val betAccountService = vm.betAccountService
                val matchPushService = vm.matchPushService
                val rtmsService = vm.rtmsService
                val detailedInfoManagerProvider = vm.detailedInfoManagerProvider
                val scope = vm.viewModelScope
                // A new delegate is built on every invoke from the view model's dependencies, and
                // it is handed the view model's own viewModelScope.
                val delegate = ArenaBattleMarketsDelegate(
                    bannerItemMapper,
                    betAccountService,
                    matchPushService,
                    rtmsService,
                    detailedInfoManagerProvider,
                    scope,
                    vm.marketsRepository,
                    vm.selectionsRepository
                )
                delegate
            }

            // Sends the fixed opt-out intent and returns Unit.
            7 -> {
                (target as BetanoJackpotsGamePlayViewModel).onEvent(
                    BetanoJackpotsGamePlayViewModel.Intent.OptOutClicked
                )
                Unit
            }

            // Sends the fixed close intent and returns Unit.
            8 -> {
                (target as CasinoFiltersV2ViewModel).onEvent(CasinoFiltersV2ViewModel.Intent.CloseClicked)
                Unit
            }

            9 -> {
                val self = target as GameInfoOnboardingFragment
                // When displayWorkaround is null, nothing happens. Otherwise the value it holds
                // must be a CasinoActivity, which hides the onboarding and then updates its
                // navigator with two false flags.
                val activity = self.displayWorkaround?.let { it.a as CasinoActivity }
                activity?.let {
                    it.hideOnboarding()
                    it.navigator().update(false, false)
                }
                Unit
            }

            10 -> {
                val holder = target as casino.viewholders.JackpotsWinnersViewHolder
                val callback = holder.listener.owner.providerCallback
                // With no provider callback set, the click is a no-op.
                if (callback != null) {
                    callback.fragment.casinoProviderViewModel.onDisplayBetanoJackpotsWinnersClicked()
                }
                Unit
            }

            12 -> {
                val fragment = target as GamePlayFragment
                val stack = fragment.gamePlayRegulatoryStack
                val lifecycle: Lifecycle = fragment.lifecycle
                // Each call builds a new observer from the fragment's regulatory stack and its
                // lifecycle.
                com.selrinix.casino.gameplay.regulatory.presentation.RegulatoryLifecycleObserver(stack, lifecycle)
            }

            13 -> {
                val effect = target as com.selrinix.casino.gameplay.presentation.slice.launch.LaunchState.Closed
                val reason = effect.reason
                // The closed launch state becomes an ExitGame effect that carries the same reason.
                com.selrinix.casino.gameplay.presentation.GamePlayEffect.ExitGame(reason)
            }

            14 -> {
                val cfg = target as com.selrinix.scripting.engine.ScriptEngineHolder
                cfg.quickJsEngine
            }

            15 -> {
                val provider = target as Provider<*>
                // The provider is resolved on each call, and the result must be an ApiRoute or the
                // cast throws.
                val route = provider.get()
                route as com.selrinix.contracts.ApiRoute
            }

            16 -> {
                val activity = target as LoginActivity
                // Finishes the login activity and returns null rather than Unit.
                activity.finish()
                null
            }

            17 -> {
                val helper = target as common.geo.sentinel.SentinelHelper
                helper.refresh()
                Unit
            }

            18 -> {
                val vm = target as UnicoFaceAuthViewModel
                vm.onEvent(common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction.OnContactSupportClicked)
                Unit
            }

            19 -> {
                val state =
                    target as common.services.responsible_gaming.top_banner.use_case.TopBannerUseCase.State.LoggedIn
                common.services.responsible_gaming.top_banner.ui.TopBannerUiState.LoggedIn(state.label, state.timestamp)
            }

            20 -> {
                val carousel = target as common.views.carousel.CarouselPagerHelper
                val pager = carousel.viewPager
                // Example with startPosition 5: if the pager is on 5, it jumps to 4 and then to 6;
                // if it is on 3, it jumps straight to 5. No jump is animated.
                if (pager.currentItem == carousel.startPosition) {
                    pager.setCurrentItem(carousel.startPosition - 1, false)
                    pager.setCurrentItem(carousel.startPosition + 1, false)
                } else {
                    pager.setCurrentItem(carousel.startPosition, false)
                }
                // User input is re-enabled on both paths.
                pager.isUserInputEnabled = true
                Unit
            }

            21 -> {
                val layout = target as common.views.eventactions.views.EventActionsView
                // The lookup is scoped to anchorView. If the container is missing or is not a
                // ConstraintLayout, the cast throws.
                val notifyView =
                    layout.anchorView.findViewById<View>(com.betano.sportsbook.R.id.notification_container)
                notifyView as ConstraintLayout
            }

            22 -> {
                val replayButton = target as common.views.video.VideoReplayView
                // Resets the replay UI with ReplayState(0) and null as the second argument.
                replayButton.updateReplaysUi(common.views.video.ReplayState(0), null)
                Unit
            }

            23 -> {
                // Only checks the target's type; no other action is taken.
                target as SbActivity
                Unit
            }

            24 -> {
                val lineupsEventInfo =
                    (target as gr.valdelor.sportsbook.betcopilot.ui.BetCopilotItem.Lineups).lineupsEventInfo
                // Wraps the item's lineups info in an OpenLineups action.
                gr.valdelor.sportsbook.betcopilot.ui.BetCopilotAction.OpenLineups(lineupsEventInfo)
            }

            27 -> {
                val viewModel = target as CollapsedBetslipViewModel
                viewModel.onEvent(gr.valdelor.sportsbook.betslip.model.BetslipEvent.CollapsedBetslipClicked)
                Unit
            }

            28 -> {
                val view = target as BetslipScreenView
                // Returns whatever notifySingleLegClicked returns for this view.
                BetslipScreenView.notifySingleLegClicked(view)
            }

            else -> {
                val fragment = target as DetailedInfoActiveTeamsBottomSheet
                val dialog = fragment.dialog
                // A fragment with no dialog is left untouched.
                dialog?.dismiss()
                Unit
            }
        }
    }
}
