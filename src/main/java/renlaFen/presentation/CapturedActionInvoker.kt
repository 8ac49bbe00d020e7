/*
 * Wraps two captured values and a case number into one no-argument function. Each call to invoke
 * picks a branch by caseIndex and casts the two values to the types that branch expects. A cast to
 * the wrong type throws ClassCastException when invoke runs, not when the object is built. Some
 * branches only run side effects and return Unit. Others build and return a value, such as an
 * action object, a string or a Boolean, without sending it anywhere. Every index without its own
 * branch, 1, 18 and 19 among them, runs the final else branch.
 */
package renlaFen.presentation

import ag.obraria.virtualstadium.datasdk.model.t0
import ag.obraria.virtualstadium.datasdk.services.CompositionProviders
import androidx.activity.compose.u
import androidx.camera.camera2.internal.o4
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import renlaFen.domain.models.AiCardState
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.missions.details.MissionDetailsAction
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.MissionStaticInfo
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.ui.utils.UiText
import common.helpers.extensions.makeGone
import common.views.video.replays.ReplaysViewController
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import notificationCenter.features.preferences.snooze.presentation.SnoozeEvent
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.models.posts.PostInfoUiModel
import social.profile.presentation.ProfileAction
import social.suggestions.presentation.SuggestionsEffect
import social.ui.components.posts.common.PostsEvent
import trivia.domain.models.TriviaReactionConfig
import trivia.presentation.TriviaGameAction

/**
 * Runs one of several actions, selected by [caseIndex], on the two captured values.
 */
class CapturedActionInvoker(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    // Always runs case 1 with the state and the fragment; the entry and navigator are not kept.
    constructor(
        backStackEntry: androidx.navigation.z,
        entry: androidx.navigation.d0.a_2,
        navigator: androidx.navigation.fragment.h,
        fragment: Fragment
    ) : this(entry, fragment, 1)

    /**
     * The result is whatever the chosen branch yields, so callers must know which case they built
     * to use it.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val v = capturedFirst as RenlaFenSharedViewModel
                val ev = capturedSecond as AiCardState
                // The event goes out before resetState, so the handler sees the state as it was
                // before the reset.
                v.onEvent(SingleCaptureInvoker(ev, 0))
                v.resetState()
                Unit
            }
            2 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val state = capturedSecond as MissionDetailsState
                // Banner and share model are read through value at call time, so the action
                // carries their current contents.
                val info: MissionStaticInfo = state.uiModel.staticInfo
                onAction.invoke(
                    MissionDetailsAction.ShareMission(
                        imageUrl = info.banner.value,
                        shareModel = info.shareModel.value
                    )
                )
                Unit
            }
            3 -> {
                val casinoGameViewModel = capturedFirst as CasinoGameViewModel
                val param = capturedSecond as CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsExitIntent
                // The action is only built and returned here; sending it is left to the caller.
                BetanoJackpotsExitIntentViewModel.Action.DisplayGameInfo(
                    casinoGameViewModel,
                    param
                )
            }
            4 -> {
                val navigator = capturedFirst as FragmentNavigator
                val fragment = capturedSecond as CommonBaseFragment
                // Both flags are set before the transaction is built, so they already hold while
                // it runs.
                navigator.isStateSaved = true
                fragment.useFadeAnimation = true
                // The calls below all go to this one transaction, in this order, and the fragment
                // lifecycle is stopped only after them.
                val transaction = navigator.fragmentManager.beginTransaction()
                transaction.l(
                    false,
                    o4(navigator, 7)
                )
                transaction.i(fragment)
                transaction.g()
                FragmentNavigator.stopFragmentLifecycle(fragment)
                Unit
            }
            5 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val state = capturedSecond as JackpotPool
                // Cases 5 to 7 pass the captured value to the callback unchanged.
                onAction.invoke(state)
                Unit
            }
            6 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val state = capturedSecond as u
                onAction.invoke(state)
                Unit
            }
            7 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val state = capturedSecond as CompositionProviders
                onAction.invoke(state)
                Unit
            }
            8 -> {
                val controller = capturedFirst as ReplaysViewController
                val onSplashHidden = capturedSecond as (() -> Unit)?
                controller.onSplashHidden.invoke()
                controller.binding.laSplash.makeGone()
                // A null callback is skipped, and the branch still returns Unit.
                onSplashHidden?.invoke()
                Unit
            }
            9 -> {
                val headerHolder = capturedFirst as LiveEventAdapter.FilterHeaderViewHolder
                val offer = capturedSecond as OfferItem
                headerHolder.callback.invoke(offer)
                // Unlike the other side-effect branches, this one returns null instead of Unit.
                null
            }
            10 -> {
                val model = capturedFirst as BetslipBetBuilderLegItemUiModel
                val getLatest = capturedSecond as () -> LiveScores?
                (model.eventNameFromParticipants
                    ?: getLatest()?.toBetEventName(model.isReversed)
                    ?: model.defaultEventName)
            }
            11 -> {
                val invokeBetSelected = capturedFirst as (Any?) -> Any?
                val model = capturedSecond as BetslipBetBuilderLegItemUiModel
                // The callback's result must be a Boolean; any other value throws at this cast.
                invokeBetSelected.invoke(model.relatedBet.betId) as Boolean
            }
            12 -> {
                val clear = capturedFirst as () -> Any?
                val holder = capturedSecond as BetslipCounterOfferStateHolder
                // The clear callback runs before the holder is reset.
                clear()
                holder.reset()
                Unit
            }
            13 -> {
                val callbacks = capturedFirst as MyBetsCallbacks
                val item = capturedSecond as BetUiModel
                // onAlertDismiss() returns a function, which is then called with the bet id.
                callbacks.onAlertDismiss()(item.betId)
                Unit
            }
            14 -> {
                val invocation = capturedFirst as (Any?) -> Any?
                val it = capturedSecond as BetLegItem
                invocation.invoke(it)
                Unit
            }
            15 -> {
                val deps = capturedFirst as PreEventListDependencies
                val item = capturedSecond as PreEventMarketModel.MarketCard
                // Only the card's note is passed on, not the card itself.
                deps.onNoteClick(item.note)
                Unit
            }
            16 -> {
                val onRetry = capturedFirst as ((Any?) -> Any?)?
                val it = capturedSecond as TriggerOfferUiModel
                // With no retry callback, nothing runs, but Unit is still returned.
                onRetry?.invoke(it)
                Unit
            }
            17 -> {
                val vh = capturedFirst as TableMarketRowSelectionsViewHolderV2
                val part = capturedSecond as AdapterPart.PlayerPropPart
                // When this chain yields null, for example when imageUtils is null, an empty
                // string is returned instead of a URL.
                vh.imageUtils?.getImageUrl(
                    part.imageKey,
                    part.imageSize
                ) ?: ""
            }
            20 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val onDialogDismiss = capturedSecond as () -> Any?
                onAction.invoke(SnoozeEvent.OnBackClick)
                onDialogDismiss()
                Unit
            }
            21 -> {
                val model = capturedFirst as UiText.ResourceText
                val type = capturedSecond as ToastType
                // The effect is built and returned here, not emitted.
                SuggestionsEffect.ShowInformativeMessage(
                    text = model,
                    type = type
                )
            }
            22 -> {
                val onAction = capturedFirst as (Any?) -> Any?
                val list = capturedSecond as MutableState<*>
                // The filter action is wrapped in a profile action so that it goes to the
                // profile's action handler.
                onAction.invoke(ProfileAction.OnUserActivityEvent(
                    UserActivityAction.OnApplyFilters(
                        list.value as List<Nothing>
                    )
                ))
                Unit
            }
            23 -> {
                val onEvent = capturedFirst as (Any?) -> Any?
                val item = capturedSecond as PostInfoUiModel
                // The author id comes from the post's nested user profile, not from the post
                // itself.
                onEvent.invoke(
                    PostsEvent.OpenPost(
                        postId = item.id,
                        postType = item.postType,
                        authorId = item.userProfileUiModel.id,
                        analyticsUserType = item.analyticsUserType
                    )
                )
                Unit
            }
            24 -> {
                val config = capturedFirst as TriviaReactionConfig
                val reactorName = capturedSecond as String
                // The reaction action is returned for the caller to dispatch.
                TriviaGameAction.ShowLocalReaction(
                    reaction = config,
                    username = reactorName
                )
            }
            else -> {
                val onUpdateQuizUserResults = capturedFirst as ((Any?) -> Any?)?
                val it = capturedSecond as t0
                // A null callback is skipped. Otherwise it receives the a property of the captured
                // value.
                onUpdateQuizUserResults?.invoke(it.a)
                Unit
            }
        }
}
