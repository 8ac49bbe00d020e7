/*
 * Runs one of many callbacks, picked by caseIndex, from two captured values and the invoke
 * argument. These are reducers for an arena battle chat, a followers tab and a post's predefined
 * comments; a casino favourite result and a game-row click; a reward progress bar draw; a
 * cashout-status request; two bet-slip amount handlers; answer and selection forwarding;
 * notification-centre analytics; and a tournament filter. Each branch casts the captured values
 * and the input to the types it needs, so a wrong pairing can fail with a ClassCastException when
 * invoked. Any caseIndex without its own branch, such as 0, 1 or 10, runs the onboarding popup
 * branch.
 */
package androidx.compose.foundation
import androidx.compose.ui.unit.dp


import androidx.compose.ui.graphics.drawscope.DrawScope
import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenUiState
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewholders.CasinoRowViewHolder
import com.selrinix.casino.analytics.favourites.FavouriteAnalytics
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.ScreenViewEventData
import com.selrinix.ui.rewards.models.RewardProgress
import common.controllers.Request2
import common.helpers.AnalyticsEventBuilder
import common.helpers.SuccessCallback
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipMaxAmountCallback
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.CashoutStatusResponseCallback
import gr.valdelor.sportsbook.controllers.CashoutStatusErrorCallback
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.presentation.adapters.page.AnswerViewHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import BranoLio.ui.models.CardSurfaceHandler
import BranoLio.ui.models.MarketCardUtils
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import master.details.ui.questions.models.SelectionUiModel
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.models.FollowerTabItem
import social.singlePost.presentation.SinglePostState
import social.singlePost.presentation.models.CommentsUiState
import social.singlePost.presentation.models.PredefinedComments
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import tutorials.OnboardingSection
import tutorials.TutorialBubblePopup

// Shared lambda class; caseIndex selects which captured behaviour runs.
public class o(
    public val capturedFirst: Any?,
    public val capturedSecond: Any?,
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Every case except 2, 13 and 14 returns Unit; those three return a new state or value
     * instead, so callers must not assume Unit.
     */
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Updates only the chat side named by side, through chatSideMapper; NONE keeps the
            // chat unchanged, yet a new state copy is still returned.
            2 -> {
                val side = capturedFirst as ArenaSide
                val chatSideMapper = capturedSecond as Function1<ArenaChatSideUiModel, ArenaChatSideUiModel>
                val state = input as BattleScreenUiState
                val updatedChat: ArenaChatUiModel = when (side) {
                    ArenaSide.HOME -> state.chat.copy(home = chatSideMapper(state.chat.home))
                    ArenaSide.AWAY -> state.chat.copy(away = chatSideMapper(state.chat.away))
                    ArenaSide.NONE -> state.chat
                }
                return state.copy(chat = updatedChat)
            }
            3 -> {
                val vm = capturedFirst as CasinoGameInfoViewModel
                val game = capturedSecond as CasinoGameViewModel
                val success = input as Boolean
                // true sends the favourites analytics event and then the added effect; false sends
                // only the failure effect, with no analytics.
                if (success) {
                    vm.analyticsEngine.onEvent(
                        FavouriteAnalytics.Factory.create(
                            game,
                            "Info Page",
                            true,
                            "Info Page"
                        )
                    )
                    vm.sendEffect(CasinoGameInfoViewModel.Effect.GameAddedToFavourites(game))
                } else {
                    vm.sendEffect(CasinoGameInfoViewModel.Effect.FailedToAddGameToFavourites(game))
                }
            }
            4 -> {
                val holder = capturedFirst as CasinoRowViewHolder
                val game = capturedSecond as CasinoGameViewModel
                holder.listener.onGameClick(game, false)
            }
            5 -> {
                val reward = capturedFirst as RewardProgress.SingleRewardProgressWithMilestones
                val colors = capturedSecond as List<*>
                val draw = input as DrawScope
                // The bar takes the progress share of the full width, e.g. width 300 px and
                // progress 0.4 give 120 px. The gradient ends at that width too, so every colour
                // shows within the filled part.
                val rewardWidth = draw.size.width * reward.progress
                val gradient = androidx.compose.ui.graphics.Brush.horizontalGradient(colors as List<androidx.compose.ui.graphics.Color>, endX = rewardWidth)
                val rewardSize = draw.size.copy(width = rewardWidth)
                val cornerRadiusDp = 2f
                // The 2 dp radius is converted at the scope's density for both axes, e.g. 4 px at
                // density 2.
                val radiusX = with(draw) { (cornerRadiusDp).dp.toPx() }
                val radiusY = with(draw) { (cornerRadiusDp).dp.toPx() }
                val cornerRadius = androidx.compose.ui.geometry.CornerRadius(radiusX, radiusY)
                // Drawn from the top-left origin with the full height kept, so the bar grows from
                // the left edge.
                draw.drawRoundRect(gradient, androidx.compose.ui.geometry.Offset.Zero, rewardSize, cornerRadius)
            }
            6 -> {
                val controller = capturedFirst as SportsbookApiController
                val postData = capturedSecond as String
                // The input is the continuation of the suspended caller; it goes to both the
                // response listener and the error listener, and this branch never resumes it
                // itself.
                val continuation = input as kotlinx.coroutines.CancellableContinuation<Any?>

                val service = controller.serviceControllerFactory.createComponentController()
                // The URL is taken from serviceUrlProvider for the sports-book product and the
                // cashout path, and that same URL is used for the request.
                val url = service.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/bets/cashout")
                val type = CardSurfaceHandler.newMapAfterChecks(url, "url", CashoutStatusDto::class.java, "responseType")
                val options = Request2.RequestOptions(true, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(
                    CashoutStatusResponseCallback(continuation),
                    CashoutStatusErrorCallback(continuation)
                )
                // The request is only queued here; invoke returns Unit at once, before any
                // response.
                service.requestQueue.executeRequest(
                    Request2(
                        url,
                        1,
                        CashoutStatusDto::class.java,
                        type,
                        postData,
                        options,
                        true,
                        true,
                        listeners
                    )
                )
            }
            7 -> {
                val betSlip = capturedFirst as BetSlip
                val callback = capturedSecond as SuccessCallback
                betSlip.onSetAmountFailure(callback, true)
            }
            8 -> {
                val callback = capturedFirst as BetslipMaxAmountCallback
                val betSlip = capturedSecond as BetSlip
                // The callback gets null as the max amount; then the slip's task queue is finished
                // and, only if a fragment is present, its progress is hidden.
                callback.onMaxAmount(null)
                betSlip.taskQueue.finish()
                betSlip.fragment?.setProgressVisible(false)
            }
            9 -> {
                val holder = capturedFirst as AnswerViewHolder
                val question = capturedSecond as Question
                // The input is ignored: this always submits the second option for the captured
                // question.
                holder.submitAnswer(question.questionId, BetAnswerSelected.SECOND_OPTION)
            }
            11 -> {
                val onSelected = capturedFirst as Function2<Any?, SelectionUiModel, Unit>
                val dialogModel = capturedSecond as MasterSelectionDialogUiModel
                val selection = input as SelectionUiModel
                // Pairs the picked selection with the dialog question's id, so the handler knows
                // which question is answered.
                onSelected(dialogModel.question.id, selection)
            }
            12 -> {
                val analyticsEvent = capturedFirst as ScreenViewEventData
                val analyticsContext = capturedSecond as NotificationCenterAnalyticsContext
                val builder = input as AnalyticsEventBuilder
                // Base texts go in first; the setters below then add the category, custom
                // properties and screen name to the same builder.
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Notification Center Viewed"
                )
                builder.setEventCategory(analyticsEvent.category)
                // Each flag becomes a label, e.g. hasImportantNotifications true gives Important
                // YES, and isEmpty false gives Not Empty.
                builder.setCustomProperty("itemLabel", if (analyticsEvent.hasImportantNotifications) "Important YES" else "Important NO")
                builder.setCustomProperty("vertical", analyticsContext.vertical)
                builder.setCustomProperty("status", if (analyticsEvent.isEmpty) "Empty" else "Not Empty")
                builder.setCustomProperty("OnOff", if (analyticsEvent.hasUnreadNotifications) "Unread YES" else "Unread NO")
                builder.setScreenName("Notification Center Feed")
            }
            13 -> {
                val reducer = capturedFirst as FollowersViewModel
                val selectedTab = capturedSecond as FollowerTabItem
                // Returns a copy of the view model's current state with only selectedTab changed;
                // the input is not used.
                return (reducer.getState() as FollowersState).copy(selectedTab = selectedTab)
            }
            14 -> {
                val content = capturedFirst as SinglePostState.SinglePostContent
                val commentsState = capturedSecond as CommentsUiState
                // Returns the content with predefinedComments rebuilt from the captured comments
                // state; the input is not used.
                return content.copy(predefinedComments = PredefinedComments(commentsState))
            }
            15 -> {
                val callback = capturedFirst as Function2<Boolean, SbTournamentExampleUiModel, Unit>
                val model = capturedSecond as SbTournamentExampleUiModel
                val isFiltered = input as Boolean
                // Passes the filter flag first and the captured model second.
                callback(isFiltered, model)
            }
            else -> {
                // Reached by every caseIndex without its own branch, so such calls need an
                // OnboardingSection and a TutorialBubblePopup here or the casts fail.
                val presentationFlow = capturedFirst as OnboardingSection
                val popup = capturedSecond as TutorialBubblePopup
                // With no section callback set, nothing happens and Unit is returned.
                presentationFlow.section.callback?.invoke(popup)
            }
        }
        return Unit
    }
}
