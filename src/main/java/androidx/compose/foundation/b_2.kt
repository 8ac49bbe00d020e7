/*
 * Packs many small lambdas into one Function1: caseId picks a branch, target and argument are
 * values captured when the object is built, and p1 is the value passed at invoke time. Some
 * branches are state reducers that return a new copy of a UI state, others forward clicks or
 * effects to callbacks or view models and return Unit, one fills an analytics builder and one
 * configures a graphics layer. Every branch casts its inputs to fixed types, so pairing a caseId
 * with the wrong target, argument or p1 fails with ClassCastException. Any caseId without its own
 * branch falls through to the trivia answer branch.
 */
package androidx.compose.foundation


import android.content.Context
import android.widget.Toast

import androidx.compose.animation.core.Animatable

import arena.domain.model.poll.ArenaPoll
import arena.presentation.models.HypeCardUIModel
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.BattleScreenViewModel

import casino.viewholders.JackpotViewHolder

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import com.selrinix.sportsbook.preevent.presentation.model.TableMarketSourceUiModel

import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.AnalyticsEventBuilder
import common.helpers.analytics.spotlight.clickOriginLabel
import common.helpers.analytics.spotlight.uiModelLabel
import common.helpers.compose.GameTimer
import common.services.responsible_gaming.risk_level.model.Questionnaire
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.viewmodels.sessionlimits.SessionLimitsState

import copilot.models.ChatMessage
import copilot.views.chat.ChatState
import copilot.views.chat.ModelResponseState
import copilot.views.chat.CopilotViewModel

import gr.valdelor.sportsbook.betslip.usecase.BetslipAnalytics
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.preeventpage.PreEventMarketHolder
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignDetailsViewHolder
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewholders.sportsstats.playerStats.PlayerStatsViewHolder

import master.details.ui.questions.models.MasterQuestion
import master.details.ui.questions.models.SelectionUiModel

import social.accountInfoCard.presentation.AccountInfoCardStateHolder
import social.avatarEditor.AvatarEditorEffect
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.posts.PostInfoUiModel
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.feed.presentation.FeedState
import social.followers.FollowersEvent
import social.followers.presentation.models.FollowersTabUiModel
import social.profile.domain.models.ProfileSharedState
import social.profile.presentation.ProfileUiState
import social.profile.presentation.models.ProfileHeaderItem
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.models.CommentMenu
import social.ui.components.posts.common.PostsEvent
import social.ui.helpers.webview.WebViewScriptRunner

import telnoFen.casino.ui.CasinoStakeOfferEvent
import telnoFen.casino.ui.composables.CasinoStakeOfferActions

import trivia.presentation.TriviaGameViewModel
import trivia.presentation.ViewIntent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * target, argument and caseId are fixed per instance and read on each call, so one instance always
 * runs the same branch with the same captured values.
 */
public class b_2(
    public val target: Any?,
    public val argument: Any?,
    public val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * The result depends on the branch: a new state object, a market holder, a disposable, or Unit
     * for branches that only cause side effects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Recomputes the battle side and the hype card progress from the poll, returning a
            // copy of the state passed in.
            6 -> {
                val viewModel = target as BattleScreenViewModel
                val poll = argument as ArenaPoll
                val state = p1 as BattleScreenUiState
                val arenaSideMapper = viewModel.arenaSideMapper
                val sideItems = state.sideItems
                val side = arenaSideMapper.getArenaSide(poll, sideItems)
                var hypeCard: HypeCardUIModel? = null
                val currentHypeCard = state.hypeCard
                if (currentHypeCard != null) {
                    val firstVotes = poll.firstSideVotes
                    val totalVotes = poll.secondSideVotes + firstVotes
                    // Progress is the first side's share of all votes: 30 first-side and 10
                    // second-side votes give 30 / 40 = 0.75. With no votes at all the split falls
                    // back to an even 0.5 instead of dividing by zero.
                    hypeCard = currentHypeCard.withProgress(
                        if (totalVotes > 0L) firstVotes.toFloat() / totalVotes else 0.5f
                    )
                }
                // When the state has no hype card, hypeCard stays null, so the copy keeps it
                // absent rather than creating one.
                state.copy(side = side, hypeCard = hypeCard)
            }
            7 -> {
                val viewHolder = target as JackpotViewHolder
                val uiState = argument as androidx.compose.runtime.MutableState<*>
                val pool = p1 as JackpotPool
                // The carousel index is read from the captured MutableState at click time, so it
                // matches the page shown when the pool info was tapped. The state value must be a
                // JackpotUiState or the cast fails.
                viewHolder.jackpotCallbacks.onJackpotPoolInfoClick(
                    pool.name,
                    pool.code,
                    (uiState.value as JackpotViewHolder.JackpotUiState).currentIndex,
                    pool.gameProvider,
                    viewHolder.itemPosition,
                    pool.maxJackpot.value
                )
                Unit
            }
            9 -> {
                val helper = target as VelveTecPreCheckHelper
                val onComplete = argument as ActionFunction
                val territories = p1 as List<*>
                // Territories are stored and the check time is stamped before onComplete runs, so
                // the completion callback already sees the updated storage.
                helper.preCheckStorage.setTerritories(territories)
                helper.preCheckStorage.setLastPreCheckTime(System.currentTimeMillis())
                onComplete.invoke()
                Unit
            }
            10 -> {
                val event = target as SpotlightGameClickEvent
                val casinoType = argument as String
                val builder = p1 as AnalyticsEventBuilder
                // Fills the builder with fixed section, component, page and action labels plus
                // details of the clicked spotlight. Nothing is sent here; the builder comes from
                // the caller.
                builder.setSection("Spotlight")
                builder.setComponent("Spotlight")
                builder.setPage("Lobby")
                builder.setEventAction("Spotlight Click")
                // event.position is turned into a one-based label, so the first spotlight
                // (position 0) is reported as "1".
                builder.setPosition((event.position + 1).toString())
                builder.setCustomProperty("casinoType", casinoType)
                val spotlight = event.spotlight
                // More than one game counts as Multiple Games; a list of one or zero games is
                // reported as Single Game.
                builder.setCustomProperty("bannerType", if (spotlight.games.size > 1) "Multiple Games" else "Single Game")
                builder.setCustomProperty("offerName", spotlight.offerName)
                builder.setCustomProperty("gameEntryButton", event.clickOrigin.clickOriginLabel())
                builder.setCustomProperty("SpotlightType", spotlight.uiModelLabel())
                builder.setCustomProperty("spotlightSubtype", spotlight.subtype)
                Unit
            }
            11 -> {
                val content = target as RiskLevelState.Content
                val questionnaire = argument as Questionnaire
                // Switches from plain content to the questionnaire view, carrying over the
                // existing content data and passing null as the third value.
                RiskLevelState.QuestionnaireContent(content.data, questionnaire, null)
            }
            12 -> {
                val limit = target as String
                val limitError = argument as Int?
                val state = p1 as SessionLimitsState
                // Only the net deposit limit text and its error change. A null limitError clears
                // any earlier error for that field.
                state.copy(
                    formData = state.formData.copy(
                        totalNetDepositLimit = limit,
                        totalNetDepositLimitError = limitError
                    )
                )
            }
            13 -> {
                val viewModel = target as CopilotViewModel
                val message = argument as ChatMessage.AssistantChatMessage
                val state = p1 as ChatState
                val responseState = ModelResponseState.OPEN
                // The message list is taken from the view model's current state, not from the p1
                // state. The new assistant message is appended at the end, and the response state
                // is set to OPEN.
                state.copy(
                    messages = (viewModel.getState() as ChatState).messages + message,
                    modelResponseState = responseState
                )
            }
            14 -> {
                val scaleAnimatable = target as Animatable<*, *>
                val alphaAnimatable = argument as Animatable<*, *>
                val layerScope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // Offscreen compositing renders the content into its own layer first. The alpha
                // then fades the composed result as a whole rather than each drawn element
                // separately.
                layerScope.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
                // One animatable drives both axes, so the scale stays uniform. Its value must be a
                // Number, such as the Float of a float animatable.
                layerScope.scaleX = (scaleAnimatable.value as Number).toFloat()
                layerScope.scaleY = (scaleAnimatable.value as Number).toFloat()
                layerScope.alpha = (alphaAnimatable.value as Number).toFloat()
                Unit
            }
            15 -> {
                val betSlip = target as BetSlip
                val triggerPoint = argument as AddToBetslipTriggerPoint?
                val error = p1 as VolleyError
                // The error message is built for every failure, but it is tracked only when the
                // add came from the Master origin. With a null trigger point the ?. call yields
                // null, so nothing is tracked.
                val message = betSlip.getErrorMessage(error)
                if (triggerPoint?.origin == AddToBetslipTriggerOrigin.Master) {
                    betSlip.analyticsTracker.track(BetslipAnalytics.errorEvent(message))
                }
                Unit
            }
            16 -> {
                val fragment = target as OneClickDepositFragment
                val scriptRunner = argument as WebViewScriptRunner
                // Stores the runner on the fragment and returns a ScriptRunnerDisposable built
                // from that same fragment.
                fragment.webViewScriptRunner = scriptRunner
                OneClickDepositFragment.ScriptRunnerDisposable(fragment)
            }
            17 -> {
                val fragment = target as PreEventFragment
                val header = argument as PreEventHeaderUiModel
                val source = p1 as TableMarketSourceUiModel
                val marketStateMap = fragment.marketStateMap
                // This builder is created on every call, but it is invoked only when no holder
                // exists for the source yet.
                val build = androidx.compose.foundation.gestures.snapping.i(fragment, header, 21)
                val holders = marketStateMap.holders
                var holder = holders[source]
                // Holders are cached per market source in the fragment's map. A source gets one
                // MarketViewModel-backed holder, which later calls reuse instead of rebuilding.
                if (holder == null) {
                    holder = PreEventMarketHolder(build.invoke(source) as MarketViewModel)
                    holders[source] = holder
                }
                holder as PreEventMarketHolder
            }
            18 -> {
                val viewHolder = target as CampaignDetailsViewHolder
                val reward = argument as RewardModel
                // Only the reward id is passed on, not the whole reward model.
                viewHolder.onRewardClick.invoke(reward.id)
                Unit
            }
            19 -> {
                val viewHolder = target as PlayerStatsViewHolder
                val part = argument as AdapterPart.TextPart
                // onTextClick is nullable; when no listener is set, the click is ignored.
                viewHolder.onTextClick?.invoke(part.value)
                Unit
            }
            20 -> {
                val onSelectionChanged = target as Function3<Any?, Any?, Any?, Any?>
                val question = argument as MasterQuestion
                val selection = p1 as SelectionUiModel
                // The question id, the chosen selection and a false flag are forwarded to the
                // three-argument callback, and its result is discarded.
                onSelectionChanged.invoke(question.id, selection, false)
                Unit
            }
            21 -> {
                val stateHolder = target as AccountInfoCardStateHolder
                val onData = argument as Function1<Any?, Any?>
                val data = p1 as ProfileSharedState
                // Any earlier error is cleared before the data is handed to onData, so the card
                // does not show a stale error next to fresh data.
                stateHolder.setError(null)
                onData.invoke(data)
                Unit
            }
            22 -> {
                val onVisibilityChange = target as Function1<Any?, Any?>
                val context = argument as Context
                val effect = p1 as AvatarEditorEffect
                // Dismiss reports false to the visibility callback and Error shows a short generic
                // error toast. Any other effect type throws NoWhenBranchMatchedException.
                if (effect is AvatarEditorEffect.Dismiss) {
                    onVisibilityChange.invoke(false)
                } else {
                    if (effect !is AvatarEditorEffect.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    Toast.makeText(context, context.getText(R.string.generic___error), Toast.LENGTH_SHORT)
                        .show()
                }
                Unit
            }
            23 -> {
                val capturedState = target as FeedState
                val posts = argument as List<*>
                // The captured state must be FeedState.Loaded, otherwise the cast throws. Only the
                // post list inside the feed is replaced, with the captured list.
                val loaded = capturedState as FeedState.Loaded
                loaded.copy(feed = loaded.feed.copy(posts = posts))
            }
            24 -> {
                val headerItem = target as ProfileHeaderItem
                val menuData = argument as PostMenuData
                val state = p1 as ProfileUiState
                // Sets the header and menu for the bottom sheet in one copy, leaving the rest of
                // the profile state as it was.
                state.copy(bottomSheetHeader = headerItem, bottomSheetMenu = menuData)
            }
            25 -> {
                val onEvent = target as Function1<Any?, Any?>
                val bottomSheet = argument as BottomSheetModel
                val option = p1 as MenuItem2
                // The bottom sheet must be a CommentMenu. Its post, user, parent and comment ids
                // are combined with the picked option into one click event.
                val commentMenu = (bottomSheet as CommentMenu).data
                onEvent.invoke(
                    SinglePostEvent.CommentMenuOptionClick(
                        commentMenu.postId,
                        commentMenu.userId,
                        commentMenu.parentId,
                        commentMenu.commentId,
                        option
                    )
                )
                Unit
            }
            26 -> {
                val onEvent = target as Function1<Any?, Any?>
                val tab = argument as FollowersTabUiModel
                val index = p1 as Int
                // The event pairs the index from p1 with the type of the captured tab.
                onEvent.invoke(FollowersEvent.TabSelected(index, tab.type))
                Unit
            }
            27 -> {
                val onEvent = target as Function1<Any?, Any?>
                val postInfo = argument as PostInfoUiModel
                val userId = p1 as Long
                // The clicked user id from p1 is combined with the post id and analytics source of
                // the captured post.
                onEvent.invoke(PostsEvent.SuggestedUserClick(userId, postInfo.postId, postInfo.analyticsSource))
                Unit
            }
            28 -> {
                val context = target as Context
                val actions = argument as CasinoStakeOfferActions
                val effect = p1 as CasinoStakeOfferEvent
                // ShowToast shows the message resource, and each navigation effect maps to one
                // action callback. Loading and Loaded are ignored here, and any other effect type
                // throws.
                if (effect is CasinoStakeOfferEvent.ShowToast) {
                    ToastPresenter.show(context, 12, context.getString(effect.messageRes))
                } else if (effect is CasinoStakeOfferEvent.Dismiss) {
                    actions.onDismiss.invoke()
                } else if (effect is CasinoStakeOfferEvent.OpenGame) {
                    actions.onOpenGame.invoke(effect.game)
                } else if (effect is CasinoStakeOfferEvent.OpenTerms) {
                    actions.onOpenTerms.invoke()
                } else if (effect is CasinoStakeOfferEvent.OpenDeposit) {
                    actions.onDeposit.invoke()
                } else if (effect !is CasinoStakeOfferEvent.Loading && effect !is CasinoStakeOfferEvent.Loaded) {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Fallback for every caseId without its own branch: the selected answer index is
                // sent together with the timer's current reading.
                val viewModel = target as TriviaGameViewModel
                val timer = argument as GameTimer
                val answerIndex = p1 as Int
                viewModel.onEvent(ViewIntent.AnswerSelected(answerIndex, timer.getTime()))
                Unit
            }
        }
    }
}
