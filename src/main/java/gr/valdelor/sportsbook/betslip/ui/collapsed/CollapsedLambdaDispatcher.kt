/*
 * Works like CollapsedBetslipCallback but with a different set of actions: each instance binds a
 * target object to a kind number, and invoke casts the target to the type that kind expects before
 * running one action. Some actions act on a fragment, view model or callback and return Unit.
 * Others compute and return a value, such as a Boolean, a view model, a state holder or an event
 * for the caller to send. The target must be created with the type its kind expects.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModelProvider
import calendar.v3.presentation.screens.CalendarToggleCallback
import common.enums.BetslipBonusTokenType
import common.helpers.AppUtils
import common.helpers.compose.CountdownTime
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouUiState
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.helpers.BetslipBonusTokenTypeHelper
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsSectionModel
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment
import gr.valdelor.sportsbook.viewModels.ClickableItem
import gr.valdelor.sportsbook.viewModels.missions.MissionsViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.state.plugin.state.querychannels.internal.QueryChannelsMutableState
import master.common.MasterV2HostFragment
import social.accountInfoCard.presentation.AccountInfoCardCallbacks
import social.host.SocialHostFragment
import social.profileSettings.presentation.actions.deactivation.navigation.DeactivateProfileScreen
import social.profileSettings.presentation.actions.editAlias.EditAliasEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import telnoFen.sportsbook.ui.TelnoFenEvent
import telnoFen.sportsbook.ui.TelnoFenViewModel
import stories.fragments.StoryMissionFragment
import cyroVan.available.ui.AvailableCyroVanEvent
import cyroVan.available.ui.AvailableCyroVanState
import cyroVan.available.ui.AvailableCyroVanViewModel
import androidx.compose.runtime.mutableStateOf

/** Runs one of several captured actions on [target], selected by [kind]. */
class CollapsedLambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    /**
     * Kinds outside 0 to 23 all fall to the last branch, which expects an
     * AvailableCyroVanViewModel. A target of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val animatable = target as com.airbnb.lottie.compose.e
                animatable.p()
            }
            1 -> {
                val items = (target as ForYouUiState).items
                // True when the For You list has no items or just one.
                items.size <= 1
            }
            2 -> {
                // Restores the secondary background, clears the selected bet and then sets
                // pendingRefresh, in that order.
                val fragment = target as BetSlipFragment
                fragment.screenHost.applyBackground(com.betano.sportsbook.R.attr.bgSecondaryDefault, false, false)
                fragment.betslipViewModel.selectBet(null)
                fragment.pendingRefresh = true
                Unit
            }
            3 -> {
                // Only checks that target is a LiveEventFragment, throwing ClassCastException if
                // it is not, and does nothing else.
                target as LiveEventFragment
                Unit
            }
            4 -> {
                val fragment = target as MissionsFragment
                // ViewModelProvider returns the MissionsViewModel already held in the fragment's
                // store. It creates one with the fragment's factory and creation extras only the
                // first time.
                ViewModelProvider(
                    store = fragment.viewModelStore,
                    factory = fragment.viewModelFactory,
                    defaultCreationExtras = fragment.defaultViewModelCreationExtras
                )[MissionsViewModel::class.java]
            }
            5 -> {
                val helper = target as BetslipBonusTokenTypeHelper
                // A missing configuration or acca bonus config makes the reward type null, and
                // fromRewardType then receives that null.
                BetslipBonusTokenType.fromRewardType(
                    helper.commonSportsbookService.configuration()?.accaBonusConfig?.rewardType
                )
            }
            6 -> {
                val section = target as TopEventsSectionModel
                // Creates a new MutableState seeded with the section's initial value on every
                // call; nothing here remembers it.
                mutableStateOf(section.initialValue)
            }
            7 -> {
                val listState = target as LazyListState
                listState.h() == 0 && listState.i() < 2
            }
            8 -> {
                val fragment = target as ProgressAndPrizesFragment
                // Sends a null event to the view model.
                fragment.viewModel.onEvent(null)
                Unit
            }
            9 -> {
                val item = target as ClickableItem
                val listener = item.onClick
                // The item passes itself to its own click listener.
                listener.invoke(item)
                Unit
            }
            10 -> {
                val shareBetViewModel = target as BetslipShareBetViewModel
                val savedStateHandle = shareBetViewModel.savedStateHandle
                // A null result passes through the nullable cast, but a non-String value throws
                // ClassCastException.
                savedStateHandle.a("serialized_betslip_dto") as String?
            }
            11 -> {
                ChatClient.x(target as Device)
            }
            12 -> {
                BaseChatModule.m(target as BaseChatModule)
            }
            13 -> {
                QueryChannelsMutableState.a(target as QueryChannelsMutableState)
            }
            14 -> {
                val fragment = target as MasterV2HostFragment
                // When no close listener is set, nothing is called and Unit is still returned.
                fragment.closeListener?.onClose()
                Unit
            }
            15 -> {
                val callbacks = target as AccountInfoCardCallbacks
                callbacks.onAction(null)
                Unit
            }
            16 -> {
                val focusState = target as androidx.compose.ui.focus.l
                focusState.x(false)
                Unit
            }
            17 -> {
                val fragment = target as SocialHostFragment
                // Navigates to the deactivate profile screen with the same true flag that id 19 of
                // CollapsedBetslipCallback passes for the edit avatar screen.
                fragment.navigator.navigate(DeactivateProfileScreen(), true)
                Unit
            }
            18 -> {
                val onToggle = target as CalendarToggleCallback
                // Calls the toggle with true, the opposite of id 20 in CollapsedBetslipCallback.
                onToggle.invoke(true)
                Unit
            }
            19 -> {
                val data = target as String
                // Wraps the new alias text in an AliasChanged event and returns it without sending
                // it.
                EditAliasEvent.AliasChanged(data)
            }
            20 -> {
                val viewModel = target as EditAvatarViewModel
                viewModel.onEvent(EditAvatarEvent.CloseClicked)
                Unit
            }
            21 -> {
                val viewModel = target as TelnoFenViewModel
                viewModel.onEvent(TelnoFenEvent.Dismiss)
                Unit
            }
            22 -> {
                val fragment = target as StoryMissionFragment
                // Converts the screen height from pixels to dp with AppUtils.pxToDp and returns
                // the result.
                AppUtils.pxToDp(fragment.resources.displayMetrics.heightPixels)
            }
            23 -> {
                val countdown = target as CountdownTime
                // True once 24 or more hours remain, the same threshold that id 23 of
                // CollapsedBetslipCallback uses to show hours within the day; 24 gives true and 23
                // gives false.
                countdown.totalHours() >= 24L
            }
            else -> {
                val viewModel = target as AvailableCyroVanViewModel
                // The view model's state is cast to AvailableCyroVanState, so any other state type
                // throws ClassCastException. The offer id in its content becomes an OfferSelected
                // event, which is returned and not sent.
                val state = viewModel.getState() as AvailableCyroVanState
                AvailableCyroVanEvent.OfferSelected(state.content.offerId)
            }
        }
    }
}
