/*
 * Wraps one of many small actions as a no-argument function. The constructor pairs a receiver
 * object with an integer selector, and each invoke casts the receiver to the type that selector
 * expects and runs that branch. Some branches build and return a value, such as injection
 * parameters, navigation events, effects or an animator. Others trigger a side effect on the
 * receiver and return Unit. A receiver whose runtime type does not match the selector makes the
 * cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.navigation.fragment.NavHostFragment
import casino.activities.CasinoActivity
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoContract
import casino.viewModels.CasinoFiltersV2ViewModel
import coil.compose.AsyncImagePainter
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.GamePlayEffect
import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchEvent
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import com.selrinix.contracts.SuspendingAction
import common.enums.BetslipBonusTokenType
import common.geo.sentinel.GeoSentinelMonitor
import common.services.responsible_gaming.top_banner.ui.TopBannerEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerStateHolder
import common.viewmodels.offersShell.NavEvent
import common.views.eventactions.views.EventActionsView
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.helpers.BetslipBonusHelper
import gr.valdelor.sportsbook.helpers.SbBottomSheetHelper
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import javax.inject.Provider
import org.koin.core.parameter.parametersOf

/**
 * The switch value is fixed at construction, so an instance always runs the same branch, and the
 * receiver passed with it must have the type that branch casts to.
 */
class SwitchingFunction0(val receiver: Any, val switch: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switch) {
            0 -> {
                val chatChannel = this.receiver as ChatChannelImpl
                // Builds Koin parameters carrying the channel id, so a definition resolved with
                // them is tied to this specific channel.
                return parametersOf(chatChannel.channelConfig.channelId)
            }
            9 -> {
                val casinoActivity = this.receiver as CasinoActivity
                // Each emission from the player area change service pushes Unit into
                // forceLogOutSubject; the value returned by subscribe is not kept or returned
                // here.
                casinoActivity.playerAreaChangeService.subscribe {
                    casinoActivity.forceLogOutSubject.onNext(Unit)
                }
                return Unit
            }
            10 -> {
                val viewModel = this.receiver as BetanoJackpotsGamePlayViewModel
                viewModel.onEvent(BetanoJackpotsGamePlayViewModel.Intent.Dismissed)
                return Unit
            }
            11 -> {
                val viewModel = this.receiver as CasinoFiltersV2ViewModel
                viewModel.onEvent(CasinoFiltersV2ViewModel.Intent.CloseClicked)
                return Unit
            }
            12 -> {
                val holder = this.receiver as androidx.compose.foundation.ScrollState
                // ScrollState.value is the current scroll offset in pixels, read at the moment
                // invoke runs.
                return holder.value
            }
            13 -> {
                val model = this.receiver as CasinoGameViewModel
                return CasinoContract.Action.NavigateToGame(model)
            }
            15 -> {
                val launchEvent = this.receiver as LaunchEvent
                // The receiver is narrowed a second time to the OpenUrl subtype, so any other
                // LaunchEvent throws ClassCastException at this line.
                return GamePlayEffect.OpenUrl((launchEvent as LaunchEvent.OpenUrl).url)
            }
            16 -> {
                val controller = this.receiver as GameWebViewController
                controller.isLoading.value = true
                return Unit
            }
            18 -> {
                val provider = this.receiver as Provider<*>
                // Asks the provider on every invoke instead of caching a result, then casts
                // whatever it returns to SuspendingAction.
                return provider.get() as SuspendingAction
            }
            19 -> {
                val monitor = this.receiver as GeoSentinelMonitor
                monitor.refresh()
                return Unit
            }
            20 -> {
                val stateHolder = this.receiver as TopBannerStateHolder
                stateHolder.eventHandler.handle(TopBannerEvent.Dismiss)
                return Unit
            }
            21 -> {
                val directions = this.receiver as androidx.navigation.l0
                return NavEvent.NavigateInternally(directions)
            }
            22 -> {
                val eventActionsView = this.receiver as EventActionsView
                // Uses the content view's context to inflate the pulse animator, producing a new
                // Animator object on each call.
                return AnimatorInflater.loadAnimator(eventActionsView.contentView.context, R.animator.pulse_animator)
            }
            23 -> {
                this.receiver as SbActivity
                return Unit
            }
            24 -> {
                val betslipScreenView = this.receiver as BetslipScreenView
                return betslipScreenView.remainingCounterOfferSeconds()
            }
            25 -> {
                val bottomSheet = this.receiver as BettingBookCodeBottomSheet
                bottomSheet.viewModel.onEvent(BookCodeEvent.Dismissed)
                return Unit
            }
            28 -> {
                val liveOverviewFragmentRefactoring = this.receiver as LiveOverviewFragmentRefactoring
                // Stays null when tabLayout is null, so the caller receives null instead of an
                // exception.
                var selectedTabView: android.view.View? = null
                val selectedTabView2 = liveOverviewFragmentRefactoring.tabLayout
                if (selectedTabView2 != null) {
                    selectedTabView = selectedTabView2.getSelectedTabView()
                }
                return selectedTabView
            }
            26 -> {
                val bottomSheetHelper2 = this.receiver as BetslipBonusHelper
                val accaBonusConfig = (bottomSheetHelper2.serverConfiguration)?.accaBonusConfig
                // rewardType ends up null when either serverConfiguration or its accaBonusConfig
                // is missing, and that null is passed to fromRewardType unchanged.
                val rewardType: Int?
                if (accaBonusConfig != null) {
                    rewardType = accaBonusConfig.rewardType
                } else {
                    rewardType = null
                }
                return BetslipBonusTokenType.fromRewardType(rewardType)
            }
            27 -> {
                val bottomSheetHelper3 = this.receiver as SbBottomSheetHelper
                // Sets the bottom sheet behaviour to size its expanded state to the content
                // height, which also removes its half-expanded state.
                bottomSheetHelper3.bottomSheetBehavior.isFitToContents = true
                return Unit
            }
            else -> {
                // Every selector without its own branch lands here, including the unlisted values
                // 1 to 8, 14 and 17; for example, switch 5 casts the receiver to BookCodeBetClick.
                val betClick = this.receiver as BetsAction.BookCodeBetClick
                val bet = betClick.bet
                // Only the bet id and the mega-odds flag are taken from the bet for the bottom
                // sheet effect.
                return MyBetsSideEffect.ShowBookCodeBottomSheet(bet.betId, bet.hasMegaOdds)
            }
        }
    }
}
