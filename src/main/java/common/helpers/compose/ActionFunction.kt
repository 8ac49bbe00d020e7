/*
 * Packs many unrelated no-argument callbacks into one Function0 type. Each instance holds a target
 * object and an arity code, and invoke switches on the code and casts target to the type that code
 * expects. It then either performs a UI or view-model action or builds and returns a value. The
 * pairing of code and target type is the only contract, so a mismatch throws ClassCastException
 * when invoke runs, not at construction. Side-effect branches return Unit, while the others return
 * a Long, Boolean, String, Dp or effect object that the caller must cast.
 */
package common.helpers.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.k
import androidx.compose.runtime.composer.gapbuffer.changelist.d
import androidx.compose.ui.unit.Dp
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.ui.utils.UiText
import common.models.CreditCashoutConfigurationDto
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.viewmodels.MyAccountViewModel
import common.views.betslip.BetslipView
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import notificationCenter.navigation.host.HostEffect
import notificationCenter.navigation.host.NotificationCenterHostFragment
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import social.core.presentation.models.suggestions.SuggestionsType
import social.feed.navigation.Feed
import social.host.SocialHostFragment
import social.network.presentation.SocialNetworkEffect
import social.network.presentation.SocialNetworkEvent
import social.profile.presentation.ProfileSideEffect
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.StreamPlayerHudElement
import streamPlayer.presentation.StreamPlayerView
import java.util.concurrent.TimeUnit

// Shared callback whose behaviour is selected by [arity], acting on [target].
public final class ActionFunction(val target: Any, val arity: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Codes outside 0 to 26, negative ones included, fall to the final branch, which casts
        // target to a HUD button element and fires its click.
        when (this.arity) {
            // The TimeUnit conversion truncates toward zero, so 7199 seconds yields 1 hour,
            // returned as a boxed Long.
            0 -> return TimeUnit.SECONDS.toHours((target as TimerStateImpl).secondsState.A())
            1 -> {
                (target as k).invoke(false)
                return Unit
            }

            2 -> {
                (target as UnicoFaceAuthViewModel).onEvent(UnicoFaceAuthAction.OnNeedHelpClicked)
                return Unit
            }

            3 -> {
                (this.target as SelfExclusionView).close()
                return Unit
            }

            4 -> {
                val model = target as MyAccountViewModel
                // The error is logged at level 4 before the loading flag is cleared, so loading
                // ends even though the payment call failed.
                Logger3.log(4, "Paypal Deposit", "Error in executePaypalPayment call")
                model.setLoading(false)
                return Unit
            }

            5 -> {
                // Notifies each registered observer in list order; an empty list makes this branch
                // do nothing.
                for (observer in (this.target as BetslipView).viewObservers) {
                    observer.onUpdate()
                }

                return Unit
            }

            6 -> {
                return (target as BetslipBubbleComposeView).shouldShowBubble()
            }

            7 -> {
                val sheet = target as BetslipInsufficientBalanceBottomSheet
                val bundle = Bundle.EMPTY
                // Listeners registered on the parent fragment manager for this key receive an
                // empty Bundle, and the result is set before dismiss is called.
                sheet.parentFragmentManager.setFragmentResult("deposit_clicked", bundle)
                sheet.dismiss()
                return Unit
            }

            8 -> {
                return BookCodeEffect.ShareCode((target as BookCodeState.GenerateState.CodeReady).code)
            }

            9 -> {
                val fragment = target as BottomSheetMessageFragment
                // The listener is optional, but the sheet is dismissed whether or not one is set.
                fragment.listener?.onButtonClicked()
                fragment.dismiss()
                return Unit
            }

            10 -> {
                // Falls back to an empty string when the sheet has no arguments or no entry for
                // the key.
                return (target as DetailedInfoActiveTeamsBottomSheet).arguments?.getString("currentTeamId") ?: ""
            }

            11 -> {
                (this.target as SportsFragment).sportsViewModel.leaguePickerAction.l(LeaguePickerAction.OpenPicker)
                return Unit
            }

            12 -> {
                val manager = target as PushNotificationManager
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setFlags(268435456)
                val context: Context = manager.context
                // The data URI names this app's own package, so the settings screen opened is this
                // app's details page, started from the manager's stored context.
                intent.setData(Uri.parse("package:" + context.getPackageName()))
                context.startActivity(intent)
                return Unit
            }

            13 -> {
                return HotPromotionSportsContainerDto.resolveSports(target as HotPromotionSportsContainerDto)
            }

            14 -> {
                val creditCashoutConfig: CreditCashoutConfigurationDto? =
                    (target as BetsViewModelV2).configurationProvider.getConfiguration()
                        .creditCashoutConfig
                // A missing credit cashout configuration still yields the effect, carrying a null
                // URL.
                return MyBetsSideEffect.RedirectToCreditCashoutInfo(creditCashoutConfig?.getArticleUrl())
            }

            15 -> {
                // True only while the fragment is attached to an activity.
                return (target as PreEventFragment).activity != null
            }

            16 -> {
                val errorState = target as BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState
                // Passes the error state's own item id to its reload callback.
                errorState.onReloadClick.invoke(errorState.itemId)
                return Unit
            }

            17 -> {
                (target as AlertDialog).dismiss()
                return Unit
            }

            18 -> {
                (target as d).invoke()
                return Unit
            }

            19 -> {
                val state = target as MutableTransitionState<*>
                // Both states are cast to Boolean, so a non-Boolean transition throws. The result
                // is true only once the transition is idle with current and target both false:
                // idle, false, false gives true, while idle with target true gives false.
                return state.isIdle && !(state.currentState as Boolean) && !(state.targetState as Boolean)
            }
            20 -> {
                (target as NotificationCenterHostFragment).getViewModel().handleEffect(HostEffect.NavigateBack)
                return Unit
            }

            21 -> {
                return ConnectPlan.b(target as Handshake)
            }

            22 -> {
                (target as SocialHostFragment).navigator.navigate(
                    Feed,
                    true,
                    io.getstream.chat.android.state.plugin.state.channel.internal.b_2(5)
                )
                return Unit
            }

            23 -> {
                val suggestionsType: SuggestionsType =
                    (target as SocialNetworkEvent.OnSuggestionsViewAllClicked).suggestionsType
                return SocialNetworkEffect.NavigateToSuggestions(suggestionsType)
            }
            24 -> {
                // Subtracts a fixed 212 from the available height in dp, so a maxHeight of 600 dp
                // yields 388 dp, and a maxHeight under 212 dp yields a negative Dp.
                val size = (target as BoxWithConstraintsScope).maxHeight.value - 212
                return Dp(size)
            }
            25 -> {
                return ProfileSideEffect.ShowToast(target as UiText.ResourceText, ToastType.ERROR)
            }

            26 -> {
                val viewModel: StreamPlayerViewModel? = (target as StreamPlayerView).viewModel
                // A null view model makes this branch do nothing.
                viewModel?.retry()
                return Unit
            }

            else -> {
                (target as StreamPlayerHudElement.ButtonElement).onClick.invoke()
                return Unit
            }
        }
    }
}
