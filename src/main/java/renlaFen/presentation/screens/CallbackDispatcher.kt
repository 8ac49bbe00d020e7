/*
 * Bundles one target, one argument and an integer case into a no-argument callback, so that many
 * unrelated screen actions can share one class. When invoked, the target and argument are cast to
 * the types that case expects. The case then calls a lambda, sends an action or event to a view
 * model, shows a dialog or navigates. Cases 3, 20, 24 and 25 return a computed value; every other
 * case returns Unit. Creators must pair the case with a matching target and argument, because a
 * mismatch only fails at invocation time with a ClassCastException.
 */
package renlaFen.presentation.screens

import social.core.domain.models.aiCard.AiCard
import analyticsevents.BetslipEvents
import android.content.Context
import androidx.camera.core.impl.n1
import androidx.compose.animation.core.f2
import androidx.compose.foundation.layout.s0
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.CasinoGameInfoViewModel
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.filters.Filter
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.sportsbook.stepper.presentation.model.StepperSide
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState
import com.selrinix.ui.themeSwitch.ThemeChoiceItem
import common.helpers.LoginHelper
import common.helpers.analytics.betslip.BetslipAnalyticsContext
import common.helpers.dialogs.AlertDialogs
import copilot.models.ChatMessage
import copilot.views.chat.ChatAction
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotAction
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig
import gr.valdelor.sportsbook.myBets.actions.BetActionsHandler
import gr.valdelor.sportsbook.myBets.models.MyBetSelection
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsEffect
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import io.getstream.chat.android.client.api.internal.DistinctChatApi
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventUiModel
import master.details.ui.questions.models.MasterQuestion
import notificationCenter.core.presentation.models.NotificationPlaceholder
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.posts.BasePostModel
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.SinglePostState

/**
 * Callbacks of several screens share this class; [id] selects which one runs
 * with [target] and [argument].
 */
class CallbackDispatcher(
    val target: Any?,
    val argument: Any?,
    val id: Int,
) : Function0<Any?> {

    /**
     * The casts to function types are unchecked because lambda parameter types are erased, so a
     * wrongly typed lambda passes the cast and fails only when it is called with the argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any case not listed here, including 1, 2, 12 and values above 28, falls through to the
        // last branch and is treated as a UserActivity callback.
        when (id) {
            // The callback receives only the card's id, not the card itself.
            0 -> {
                (target as (Any?) -> Unit)((argument as AiCard).id)
                return Unit
            }
            3 -> {
                val gameViewModel = target as CasinoGameViewModel
                val optedOut = argument as CasinoGameInfoAnalyticsMetadataParcel.BetanoJackpotsOptedOut
                // The event is only built and returned, not dispatched; whoever invokes this must
                // deliver it.
                return CasinoGameInfoViewModel.Event.BetanoJackpotsOptedOut(gameViewModel, optedOut)
            }
            4 -> {
                val navigator = target as FragmentNavigator
                val fragment = argument as Fragment
                // The flag is set before the transaction begins, and nothing in this case clears
                // it.
                navigator.isInTransaction = true
                val transaction = navigator.fragmentManager.beginTransaction()
                transaction.l(false, n1(navigator, 6))
                transaction.j(fragment)
                transaction.g()
                return Unit
            }
            5 -> {
                (target as (BetanoJackpotsContributionAmountUiModel) -> Unit)(argument as BetanoJackpotsContributionAmountUiModel)
                return Unit
            }
            6 -> {
                val fragment = target as GamePlayFragment
                val alertType = argument as CasinoLaunchAlertType
                fragment.viewModel.onEvent(GamePlayEvent.ShowLaunchAlert(alertType))
                return Unit
            }
            7 -> {
                (target as (Filter) -> Unit)(argument as Filter)
                return Unit
            }
            8 -> {
                (target as (TopWinner, Int) -> Unit)(argument as TopWinner, 0)
                return Unit
            }
            9 -> {
                val state = target as StepperDigitsState
                val side = argument as StepperSide
                val digits = state.currentDigits()
                // Digits never go above 9
                val next = digits.digitFor(side) + 1
                // The value is clamped only at the top; for example digit 4 becomes 5, while digit
                // 9 gives 10 and is clamped back to 9. Nothing here stops values below 0.
                state.updateDigits(digits.withDigit(side, if (next > 9) 9 else next), true)
                return Unit
            }
            10 -> {
                (target as (Any?) -> Unit)((argument as ThemeChoiceItem).theme)
                return Unit
            }
            11 -> {
                val helper = target as LoginHelper
                val callback = argument as Function0<*>
                // The caller's callback is not run directly; it is bound with the helper into the
                // object passed to login, alongside the current session state.
                helper.loginController.login(helper.session.currentState(), s0(helper, callback, 16), f2(20))
                return Unit
            }
            13 -> {
                val onAction = target as (ChatAction.SuggestionSelected) -> Unit
                val suggestion = argument as ChatMessage.Suggestion
                // Only the suggestion's id and text are copied into the action.
                onAction(ChatAction.SuggestionSelected(suggestion.id, suggestion.text))
                return Unit
            }
            14 -> {
                val activity = target as SbActivity
                val config = argument as RenbeToUIConfig
                activity.termsDialog.setUrl(config.articleUrl)
                activity.termsDialog.show()
                // The analytics event is tracked after the dialog is shown and uses fixed labels
                // with a fresh analytics context.
                activity.analyticsTracker.track(
                    BetslipEvents.buttonClick("Bet Builder Booster", "Terms", BetslipAnalyticsContext()).event
                )
                return Unit
            }
            15 -> {
                val onAction = target as (BetCopilotAction.SendMessage) -> Unit
                val message = argument as String
                // The message is always sent with false as the second flag.
                onAction(BetCopilotAction.SendMessage(message, false))
                return Unit
            }
            16 -> {
                (target as (BetslipEvent) -> Unit)(argument as BetslipEvent)
                return Unit
            }
            17 -> {
                (target as (BetslipEvent.Navigate) -> Unit)(argument as BetslipEvent.Navigate)
                return Unit
            }
            18 -> {
                val fragment = target as BetSlipFragment
                val url = argument as String
                fragment.termsDialog.setUrl(url)
                fragment.termsDialog.show()
                return Unit
            }
            19 -> {
                val fragment = target as BetsFragmentV2
                val effect = argument as MyBetsEffect
                fragment.betsViewModel.onAction(
                    MyBetsAction.OpenBetDetails((effect as MyBetsEffect.OpenBet).betId, false)
                )
                return Unit
            }
            20 -> {
                val handler = target as BetActionsHandler
                val selection = argument as MyBetSelection
                // Unlike most cases, this returns the lookup result for the selection's event id.
                return handler.eventLookup(selection.eventId)
            }
            21 -> {
                // Null is passed as the second argument and the string as the message.
                AlertDialogs.showMessage(target as Context, null, argument as String)
                return Unit
            }
            22 -> {
                val listener = target as FieldMenuListener
                (argument as MutableState<Any?>).value = null
                listener.close(true)
                return Unit
            }
            23 -> {
                val onToggle = target as (Boolean) -> Unit
                val state = argument as MutableState<Boolean>
                // The value is flipped and then read back, so state false becomes true and the
                // callback receives true.
                state.value = !state.value
                val value = state.value
                onToggle(value)
                return Unit
            }
            // The result of the channel query call is returned to the invoker as is.
            24 -> return DistinctChatApi.f(target as DistinctChatApi, argument as QueryChannelsRequest)
            25 -> {
                val details = target as MasterDetailsUiModel
                val pagerState = argument as PagerState
                val events = details.events
                val questions = details.questions
                val eventItems: List<MasterEventUiModel> = events.items
                // The event on the current page decides which question is shown
                val event = eventItems.getOrNull(pagerState.r())
                // An out-of-range page gives a null event and falls back to question index 0. For
                // example, page 2 with two events selects questions[0].
                val question: MasterQuestion? = questions.items.getOrNull(if (event != null) event.questionIndex else 0)
                // If the chosen index is outside the questions list, the first question is used
                // instead; an empty question list yields null.
                return if (question == null) questions.items.firstOrNull() else question
            }
            26 -> {
                (target as (Any?) -> Unit)((argument as NotificationUiModel).id)
                return Unit
            }
            27 -> {
                (target as (NotificationPlaceholder) -> Unit)(argument as NotificationPlaceholder)
                return Unit
            }
            28 -> {
                val onEvent = target as (SinglePostEvent.OpenUserProfile) -> Unit
                val content = argument as SinglePostState.SinglePostContent
                onEvent(
                    SinglePostEvent.OpenUserProfile(
                        (content.post as BasePostModel).author.userId,
                        (content.post as BasePostModel).author.userName
                    )
                )
                return Unit
            }
            else -> {
                (target as (UserActivity) -> Unit)(argument as UserActivity)
                return Unit
            }
        }
    }
}
