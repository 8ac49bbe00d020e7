/*
 * Runs one of many unrelated UI actions chosen by an integer id, so that a single class can serve
 * as a no-argument callback. The handler and payload are stored untyped. invoke switches on
 * actionId, and each branch casts both to the types it expects. It then forwards a derived value
 * to a callback, dispatches an event, runs a fragment transaction or returns a computed value. A
 * handler or payload of the wrong type for the chosen id fails at the cast when the callback runs,
 * not when it is built. Most branches yield Unit, but ids 7, 11, 17 and 20 return other values.
 */
package renlaFen.presentation.screens

import renlaFen.domain.models.AiCardImage
import androidx.camera.core.p0
import androidx.compose.animation.core.MutableTransitionState as v0
import androidx.compose.runtime.MutableState
import calendar.v3.presentation.models.GiveawayTicketModel
import com.betano.sportsbook.R
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorHandler
import com.selrinix.sportsbook.betting_common.model.BetSelection
import com.selrinix.ui.utils.UiText
import common.fragments.GenericGamesContainerFragment
import common.models.rewards.domain.offer.OfferCardModel
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import copilot.data.models.CasinoGame
import copilot.views.chat.ChatEvent
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.fragments.LineupsFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.live.event.LiveEventAction
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.state.SbAction
import gr.valdelor.sportsbook.viewholders.hottab.HotTabSectionController
import gr.valdelor.sportsbook.viewModels.SbViewModel
import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest
import master.details.ui.MasterDetailsEvent
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.posts.GenericPostUiModel
import social.followers.FollowersEvent
import social.followers.FollowersState
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileEffect
import social.profile.presentation.models.ProfileMainCardUiModel
import social.ui.components.posts.common.PostsEvent
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.models.StreamPlayerEvent
import trivia.presentation.models.TriviaQuestion

/**
 * Shared callback that runs one of several UI actions, selected by [actionId],
 * on the given [handler] and [payload].
 */
@Suppress("UNCHECKED_CAST")
class MultiActionCallback(
    val handler: Any?,
    val payload: Any?,
    val actionId: Int
) : () -> Any? {

    /**
     * Takes the id first and requires a function handler, then reorders the arguments into the
     * primary (handler, payload, actionId) order.
     */
    constructor(actionId: Int, payload: Any?, handler: Function1<*, *>) : this(handler, payload, actionId)

    override fun invoke(): Any? {
        // Ids without their own branch fall through to else, which expects a TriviaQuestion
        // payload and passes its id to the handler. These include 1, 2 and any negative or larger
        // value.
        return when (actionId) {
            // Only the card image's id is passed on, not the AiCardImage itself, and a null
            // payload fails the non-null cast.
            0 -> (handler as (Any?) -> Unit).invoke((payload as AiCardImage).id)
            3 -> (handler as (GiveawayTicketModel?) -> Unit).invoke(payload as GiveawayTicketModel?)
            4 -> {
                val navigator = handler as FragmentNavigator
                val fragment: CommonBaseFragment = payload as GenericGamesContainerFragment
                // The navigator is marked as mid-transaction before the fragment is prepared and
                // the transaction begins.
                navigator.isTransactionInProgress = true
                FragmentNavigator.prepareFragment(fragment)
                val transaction = navigator.fragmentManager.beginTransaction()
                transaction.l(false, p0(navigator, 12))
                // The fragment, its own fragmentTag and the fl_persistent_fragment_holder
                // container id are handed to the transaction.
                transaction.h(R.id.fl_persistent_fragment_holder, fragment, fragment.fragmentTag, 1)
                transaction.g()
                Unit
            }
            // Only the first list element is passed, or null if the list is empty, always with
            // position 0 and the BANNER origin.
            5 -> (handler as (Any?, Int, SpotlightGameClickOrigin) -> Unit).invoke(
                (payload as List<Any?>).firstOrNull(),
                0,
                SpotlightGameClickOrigin.BANNER
            )
            // The handler's own result is discarded, so this branch yields Unit.
            6 -> {
                (handler as ServerErrorHandler).handle(payload as ServerErrorContext)
                Unit
            }
            7 -> {
                val transition = handler as v0
                // Returns a Boolean rather than Unit. The result is true only if transition.f() is
                // true and the Boolean in transition.b equals the condition's result. The
                // condition runs only when the left side is true.
                val condition = payload as () -> Any?
                transition.f() && (transition.b.value as Boolean) == (condition.invoke() as Boolean)
            }
            8 -> (handler as (OfferCardModel?) -> Unit).invoke(payload as OfferCardModel?)
            9 -> {
                val view = handler as SelfExclusionView
                // Only a ShowDialogWithLink effect is accepted, and any other effect subtype fails
                // the cast. Its link is sent to the self-exclusion service as a LinkClicked event.
                val effect = payload as SelfExclusionEffect
                view.responsibleGamingSelfExclusionService.onEvent(
                    SelfExclusionEvent.LinkClicked((effect as SelfExclusionEffect.ShowDialogWithLink).link)
                )
                Unit
            }
            10 -> {
                val game = payload as CasinoGame
                val onEvent = handler as (ChatEvent) -> Unit
                val gameId = game.gameId
                // A null gameId sends nothing. Otherwise the id goes through toInt and then
                // toString, so the link carries its integer form with false as the second
                // argument.
                if (gameId != null) {
                    onEvent.invoke(ChatEvent.OnLinkClicked(gameId.toInt().toString(), false))
                }
                Unit
            }
            // The payload must be a bet-builder leg, and its selectionId goes to the handler. The
            // handler's result, cast to BetSelection?, becomes the branch's return value.
            11 -> (handler as (Any?) -> Any?).invoke(
                ((payload as BetslipItem.BetslipLeg) as BetslipBetBuilderLegItemUiModel).selectionId
            ) as BetSelection?
            12 -> {
                // The handler is nullable here: when it is null the text is dropped and nothing
                // happens.
                val onText = handler as ((String?) -> Unit)?
                val text = payload as String?
                onText?.invoke(text)
                Unit
            }
            13 -> {
                val fragment = handler as LineupsFragment
                // The event's eventId and sportId are dispatched as ShowEventDetails through the
                // fragment's delegate, whose value must be an SbViewModel.
                val event = payload as LiveEventAction.EventStarted
                (fragment.sbViewModelDelegate.value as SbViewModel).dispatch(
                    SbAction.ShowEventDetails(event.eventId, event.sportId)
                )
                Unit
            }
            // onBetCollapse returns a callback, which is then invoked with the bet model, possibly
            // null.
            14 -> {
                (handler as MyBetsCallbacks).onBetCollapse().invoke(payload as BetUiModel?)
                Unit
            }
            15 -> {
                val model = payload as RewardModel?
                val onToolTip = handler as (String?) -> Unit
                // A null reward shows nothing; otherwise its toolTipInfo goes to the handler.
                if (model != null) {
                    onToolTip.invoke(model.toolTipInfo)
                }
                Unit
            }
            16 -> {
                val tabId = handler as String?
                val controller = payload as HotTabSectionController?
                if (tabId != null) {
                    // Here the handler is the tab id and the payload is the controller. A null tab
                    // id does nothing. A non-null id requires a non-null controller, since !!
                    // throws otherwise, and onSectionClick then receives that id with GAME_TIME's
                    // id.
                    controller!!.onSectionClick.invoke(tabId, HotTabType.GAME_TIME.id)
                }
                Unit
            }
            17 -> MoshiChatApi.G(handler as MoshiChatApi, payload as QueryChannelsRequest)
            18 -> {
                val onEvent = handler as (MasterDetailsEvent) -> Unit
                val onDone = payload as () -> Unit
                // Register is sent first, so onDone runs only after the event handler has
                // returned.
                onEvent.invoke(MasterDetailsEvent.Register)
                onDone.invoke()
                Unit
            }
            19 -> (handler as (Any?) -> Unit).invoke((payload as AccountInfoCardUiModel).profileId)
            // No callback runs here. The branch builds a ShowToast effect from the text and toast
            // type and returns it for the caller to use.
            20 -> ProfileEffect.ShowToast(handler as UiText, payload as ToastType)
            21 -> (handler as (UserActivity?) -> Unit).invoke(payload as UserActivity?)
            22 -> {
                val onOpen = handler as () -> Unit
                val expanded = payload as MutableState<Boolean>
                var newValue = true
                // Toggles the flag. If it was true it becomes false without calling onOpen. If it
                // was false, onOpen runs first and then it becomes true.
                if (expanded.value) {
                    newValue = false
                } else {
                    onOpen.invoke()
                }
                expanded.value = newValue
                Unit
            }
            // The follow-request event carries only the state's profileId.
            23 -> (handler as (Any?) -> Unit).invoke(
                FollowersEvent.OnFollowRequestClick((payload as FollowersState).profileId)
            )
            24 -> {
                val onEvent = handler as (Any?) -> Unit
                val post = payload as GenericPostUiModel
                val postInfo = post.postInfoUiModel
                // The CTA event takes the post id and type from postInfoUiModel, the URL from the
                // generic post's cta, and null as its last argument.
                onEvent.invoke(
                    PostsEvent.GenericCtaClick(postInfo.id, post.genericPostInfoUiModel.cta.url, postInfo.postType, null)
                )
                Unit
            }
            25 -> {
                val onAction = handler as (Any?) -> Unit
                val card = payload as ProfileMainCardUiModel
                // Two profile ids go into the event: the card's own and the one on its action
                // button.
                onAction.invoke(ProfileAction.OnMainActionButtonClick(card.profileId, card.actionButtonUiModel.profileId))
                Unit
            }
            26 -> {
                val viewModel = handler as StreamPlayerViewModel
                val event = payload as StreamPlayerEvent?
                viewModel.setAnimation(null)
                viewModel.openPlayer(event, viewModel.currentSource, viewModel.currentOptions, null, null)
                Unit
            }
            else -> (handler as (Any?) -> Unit).invoke((payload as TriviaQuestion).id)
        }
    }
}
