package androidx.compose.foundation

import androidx.collection.ScatterSet
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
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
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilder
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
import androidx.compose.ui.graphics.Brush

// Shared lambda class; caseIndex selects which captured behaviour runs.
public class o(
    public val capturedFirst: Any?,
    public val capturedSecond: Any?,
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Every case except 2, 10, 13 and 14 returns Unit; those four return a new state or value
     * instead, so callers must not assume Unit.
     */
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val outline = capturedFirst as androidx.compose.ui.graphics.b1.a_2
                val brush = capturedSecond as Brush
                val draw = input as ContentDrawScope
                draw.drawContent()
                // The content is drawn first so the outline is painted on top of it; 60 is the
                // defaults bitmask for the omitted arguments.
                DrawScope.n1(draw, outline.a, brush, 0f, null, null, 0, 60)
            }
            1 -> {
                val pinnedIds = capturedFirst as Set<Any?>
                val entriesHolder = capturedSecond as androidx.compose.runtime.h1
                // Only ids in the pinned set are looked up; any other input is ignored.
                if (pinnedIds.contains(input)) {
                    val entries = entriesHolder.b
                    val tasks = entriesHolder.d
                    // An entry holds either a single channel or a set of channels, and each found
                    // channel is handed to tasks.d.
                    val entryValue = entries.d(input)
                    if (entryValue != null) {
                        if (entryValue is androidx.collection.i0<*>) {
                            val set: ScatterSet<*> = entryValue
                            val elements = set.b
                            val metadata = set.a
                            // The last metadata word only ends the table, so the scan stops one
                            // word before it; an empty table gives -1 and skips the loop.
                            val lastGroupIndex = metadata.size - 2
                            if (lastGroupIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Each metadata word covers eight slots; a byte below 0x80 marks a full slot
                                    if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                        // This is 8 for every word before lastGroupIndex and 7 for
                                        // the last scanned word, so the trailing slot is not read.
                                        val currentBlockCount = 8 - ((i - lastGroupIndex).inv() ushr 31)
                                        for (index in 0 until currentBlockCount) {
                                            if ((0xffL and slot) < 128L) {
                                                // The element index is word index times eight plus
                                                // the byte position, e.g. word 2, byte 3 gives 19.
                                                tasks.d(elements[(i shl 3) + index] as kotlinx.coroutines.channels.q<Unit>)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A partial block is always the last one, so nothing
                                        // remains after it.
                                        if (currentBlockCount != 8)
                                            break
                                    }
                                    if (i == lastGroupIndex)
                                        break
                                    i++
                                }
                            }
                        } else {
                            val callback = entryValue as kotlinx.coroutines.channels.q<Unit>
                            tasks.d(callback)
                        }
                    }
                }
            }
            2 -> {
                val side = capturedFirst as ArenaSide
                val chatSideMapper = capturedSecond as Function1<ArenaChatSideUiModel, ArenaChatSideUiModel>
                val state = input as BattleScreenUiState
                val updatedChat: ArenaChatUiModel = when (side) {
                    ArenaSide.HOME -> state.chat.copy(home = chatSideMapper(state.chat.home))
                    ArenaSide.AWAY -> state.chat.copy(away = chatSideMapper(state.chat.away))
                    // NONE leaves the chat unchanged, but a fresh state copy is still returned.
                    ArenaSide.NONE -> state.chat
                }
                return state.copy(chat = updatedChat)
            }
            3 -> {
                val vm = capturedFirst as CasinoGameInfoViewModel
                val game = capturedSecond as CasinoGameViewModel
                val success = input as Boolean
                // The analytics event is only sent on success; failure just emits the failure
                // effect.
                if (success) {
                    vm.analyticsEngine.onEvent(
                        FavouriteAnalytics.Factory.create(
                            FavouriteAnalytics.factory,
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
                // The high 32 bits of the packed size hold the width; e.g. a width of 300 and
                // progress 0.4 give a bar 120 wide.
                val rewardWidth = Float.fromBits((draw.b() shr 32).toInt()) * reward.progress
                val gradient = androidx.compose.ui.graphics.y.a_2.a(colors, rewardWidth, 8)
                // Keeps the drawn height and replaces the width with the progress width.
                val rewardSize = androidx.compose.ui.geometry.h.a(draw.b(), rewardWidth)
                val cornerRadiusDp = 2f
                val radiusX = draw.I1(cornerRadiusDp)
                val radiusY = draw.I1(cornerRadiusDp)
                // Packs x into the high 32 bits and y into the low 32 bits, the same layout as the
                // size value.
                val cornerRadius = (radiusY.toRawBits().toLong() and 0xffffffffL) or (radiusX.toRawBits().toLong() shl 32)
                DrawScope.S1(draw, gradient, 0L, rewardSize, cornerRadius, 0f, null, null, 0, 242)
            }
            6 -> {
                val controller = capturedFirst as SportsbookApiController
                val postData = capturedSecond as String
                // The request's response and error callbacks both hold this continuation, so
                // whichever fires resumes it.
                val continuation = input as kotlinx.coroutines.CancellableContinuation<Any?>

                val service = controller.serviceControllerFactory.createComponentController()
                val url = service.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/bets/cashout")
                val type = CardSurfaceHandler.newMapAfterChecks(url, "url", CashoutStatusDto::class.java, "responseType")
                val options = Request2.RequestOptions(true, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(
                    CashoutStatusResponseCallback(continuation),
                    CashoutStatusErrorCallback(continuation)
                )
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
                callback.onMaxAmount(null)
                // The queue is finished before the progress indicator is hidden; fragment may be
                // null, and then only the queue step runs.
                betSlip.taskQueue.finish()
                betSlip.fragment?.setProgressVisible(false)
            }
            9 -> {
                val holder = capturedFirst as AnswerViewHolder
                val question = capturedSecond as Question
                holder.submitAnswer(question.questionId, BetAnswerSelected.SECOND_OPTION)
            }
            10 -> {
                val old = capturedFirst as ChatSocketStateService.State
                val service = capturedSecond as ChatSocketStateService
                val builder = input as FSMBuilder
                // The builder's result is returned in place of Unit.
                return ChatSocketStateService.I(old, service, builder)
            }
            11 -> {
                val onSelected = capturedFirst as Function2<Any?, SelectionUiModel, Unit>
                val dialogModel = capturedSecond as MasterSelectionDialogUiModel
                val selection = input as SelectionUiModel
                onSelected(dialogModel.question.id, selection)
            }
            12 -> {
                val analyticsEvent = capturedFirst as ScreenViewEventData
                val analyticsContext = capturedSecond as NotificationCenterAnalyticsContext
                val builder = input as AnalyticsEventBuilder
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Notification Center Viewed"
                )
                builder.setCategory(analyticsEvent.category)
                // Every payload value is a fixed label chosen by a flag, so the event never
                // carries raw counts.
                builder.putPayload("itemLabel", if (analyticsEvent.hasImportantNotifications) "Important YES" else "Important NO")
                builder.putPayload("vertical", analyticsContext.vertical)
                builder.putPayload("status", if (analyticsEvent.isEmpty) "Empty" else "Not Empty")
                builder.putPayload("OnOff", if (analyticsEvent.hasUnreadNotifications) "Unread YES" else "Unread NO")
                builder.setScreenName("Notification Center Feed")
            }
            13 -> {
                val reducer = capturedFirst as FollowersViewModel
                val selectedTab = capturedSecond as FollowerTabItem
                // Only selectedTab changes; all other fields come from the current state.
                return (reducer.getState() as FollowersState).copy(selectedTab = selectedTab)
            }
            14 -> {
                val content = capturedFirst as SinglePostState.SinglePostContent
                val commentsState = capturedSecond as CommentsUiState
                return content.copy(predefinedComments = PredefinedComments(commentsState))
            }
            15 -> {
                val callback = capturedFirst as Function2<Boolean, SbTournamentExampleUiModel, Unit>
                val model = capturedSecond as SbTournamentExampleUiModel
                val isFiltered = input as Boolean
                callback(isFiltered, model)
            }
            else -> {
                val presentationFlow = capturedFirst as OnboardingSection
                val popup = capturedSecond as TutorialBubblePopup
                // If the section has no callback, nothing happens.
                presentationFlow.section.callback?.invoke(popup)
            }
        }
        return Unit
    }
}
