/*
 * Runs many small, unrelated callbacks through one `invoke`, choosing the body by the integer tag
 * fixed at construction. The bodies cover several kinds of work: drawing a sweeping gradient over
 * content, building new immutable UI states from old ones, forwarding clicks and results to stored
 * callbacks, and sending a player-area change request. Each branch casts `b`, `c` and `input` to
 * the types that branch expects, so pairing a tag with the wrong values fails with a
 * ClassCastException on the first cast. No state survives between calls: the fields are read-only,
 * and state branches return copies rather than changing what they receive.
 */
package androidx.compose.foundation

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.fragment.app.FragmentActivity
import arena.presentation.models.ArenaCommentsSheetSideUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleScreenUiState
import casino.viewModels.GameEntryPointViewModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.common.presentation.background.GlowParams
import com.selrinix.sportsbook.network.model.BetslipLimitsDto
import com.selrinix.ui.compose.SpanOutput
import common.controllers.Request2
import common.helpers.ResultCallbackTask
import common.login.sessiontimerbottomsheet.RedirectUiModel
import common.models.PlayerAreaChangeRequestDto
import common.models.PlayerAreaChangeResponseDto
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.quickAccessSlider.ListItemLookup
import ralmeTec.ui.composables.quickAccessSlider.TileContent
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem.BetslipLeg
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipMaxAmountCallback
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.PlayerAreaChangeCallback
import gr.valdelor.sportsbook.controllers.PlayerAreaChangeVolleyErrorCallback
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.presentation.adapters.page.AnswerViewHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.CardSurfaceHandler
import social.accountSettings.presentation.AccountSettingsState
import social.accountSettings.presentation.AccountSettingsViewModel
import social.accountSettings.presentation.models.VisibilitySettingsUiModel
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.CasinoActivityPostUiModel
import social.feed.presentation.FeedState
import social.feed.presentation.FeedState.FeedPosts
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.profile.domain.models.Profile
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.common.PostsEvent.PlayClicked
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.domain.models.PlaybackState2.ActiveState.Playing
import streamPlayer.presentation.StreamPlayerView
import tutorials.OnboardingSection
import tutorials.TutorialBubblePopup
import kotlin.math.floor

/**
 * One function object shared by several lambdas: [a] selects the body to run,
 * [b] and [c] hold the values that body captured.
 */
class n(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Branches 5, 9, 18, 19 and 20 return a new value for the caller to store. Every other
        // branch returns Unit. Any tag without its own branch falls into the final else.
        when (this.a) {
            4 -> {
                val progress = b as androidx.compose.runtime.State<*>
                val brush = c as androidx.compose.ui.graphics.LinearGradient
                val scope = input as ContentDrawScope
                scope.drawContent()
                val width = scope.size.width
                // Progress from 0 to 1 maps to an offset from -width to +width. For a width of
                // 200, progress 0 gives -200, 0.5 gives 0 and 1 gives 200, so the gradient sweeps
                // fully across the content.
                val offset = ((progress.value as Number).toFloat() * 2.0f - 1.0f) * width
                // The brush moves with the translation while the rect stays over the content; SrcIn clips it to what was drawn.
                scope.translate(offset, 0.0f) {
                    drawRect(brush, Offset(-offset, 0.0f), scope.size, blendMode = BlendMode.SrcIn)
                }
                return Unit
            }
            5 -> {
                val side = b as ArenaSide
                val lambda = c as androidx.activity.compose.i
                val state = input as BattleScreenUiState
                val commentsSheet = state.commentsSheet
                // A null comments sheet stays null whatever the side. NONE keeps the sheet
                // unchanged, and only the chosen side is passed through the transform lambda.
                val updatedCommentsSheet = when (side) {
                    ArenaSide.HOME -> commentsSheet?.copy(home = lambda.invoke(commentsSheet.home) as ArenaCommentsSheetSideUiModel)
                    ArenaSide.AWAY -> commentsSheet?.copy(away = lambda.invoke(commentsSheet.away) as ArenaCommentsSheetSideUiModel)
                    ArenaSide.NONE -> commentsSheet
                }
                return state.copy(commentsSheet = updatedCommentsSheet)
            }
            6 -> {
                val arenaTitle = b as GameEntryPointViewModel
                val arenaImage = c as GameEntryPointTournamentItem
                val volleyError = input as VolleyError
                // The tournament id, the original error and a generic localized message all go to
                // the view model, which decides how to report the failed opt-in.
                arenaTitle.onOptInError(arenaImage.casinoTournament.id, volleyError, arenaTitle.resourceProvider.getString(R.string.generic___error))
                return Unit
            }
            7 -> {
                val progress = b as androidx.compose.runtime.State<*>
                val backgroundState = c as BackgroundState
                // At zero progress no glow index is touched, which skips the position lookup
                // entirely.
                if ((progress.value as Number).toFloat() == 0.0f) {
                    return Unit
                }
                val glowParams = backgroundState.glowParams.value as GlowParams?
                if (glowParams != null) {
                    val position = (glowParams.positionProvider.invoke() as Number).toFloat()
                    // Both neighbouring indices are reported, so a fractional position updates the
                    // two items it lies between. For example, a position of 2.7 floors to 2 and
                    // triggers the actions for 2 and 3.
                    val index = floor(position).toInt()
                    glowParams.indexAction.invoke(index)
                    glowParams.indexAction.invoke(index + 1)
                }
                return Unit
            }
            8 -> {
                val function = b as (Any?) -> Any?
                val redirect = c as RedirectUiModel
                (input as SpanOutput)
                // The span output is only type-checked. The callback receives just the redirect
                // destination.
                function.invoke(redirect.destination)
                return Unit
            }
            9 -> {
                val urlString = b as String
                val arena = c as List<DashboardSection>
                val tiles = input as List<DashboardSection>
                // The node id must be present, because a missing id gives -1 and `take(-1)`
                // throws. For example, with tiles [A, B, C], B matching and replacement [X, Y],
                // the result is [A, X, Y, C].
                val arenaId = tiles.indexOfFirst { it.nodeId == urlString }
                // The matching section is replaced by the given sections.
                return buildList {
                    addAll(tiles.take(arenaId))
                    addAll(arena)
                    addAll(tiles.drop(arenaId + 1))
                }
            }
            10 -> {
                val list = b as DashboardSection.QuickAccessSlider
                val lambda = c as Function1<Any?, Unit>
                val scope = input as LazyListScope
                val plus = list.tiles
                // Each tile becomes one lazy item and the key argument is null, so items are
                // identified by position. ListItemLookup fills the content-type slot, and
                // TileContent receives the tiles, the click lambda and the slider section.
                scope.items(plus.size, null, ListItemLookup(plus), composableLambdaInstance(2039820996, true, TileContent(plus, lambda, list)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            11 -> {
                val function = b as (Any?, Any?) -> Any?
                val leg = c as BetslipLeg
                val selectionId = input as String
                // The leg must actually be a BetslipBetBuilderLegItemUiModel for this cast. Its id
                // is paired with the selection id received as input.
                function.invoke((leg as BetslipBetBuilderLegItemUiModel).id, selectionId)
                return Unit
            }
            12 -> {
                val sportsbookApiController = b as SportsbookApiController
                val countryCode = c as String
                val continuation = input as kotlinx.coroutines.CancellableContinuation<PlayerAreaChangeResponseDto>
                // A fresh controller is created on every call, and both its URL helper and its
                // base service controller are used below.
                val commonServiceControllerFactory = sportsbookApiController.commonServiceControllerFactory.createController()
                val playerAreaChangeCallback = PlayerAreaChangeCallback(continuation)
                val playerAreaChangeVolleyErrorCallback = PlayerAreaChangeVolleyErrorCallback(continuation)
                // The product type is CASINO only when the "product" setting matches "casino".
                // Otherwise the sportsbook service resolves the endpoint path.
                val configValue = commonServiceControllerFactory.serviceUrlHelper.getConfigValue(if (SerializerHelpers.matches("product", "casino")) ProductType.CASINO else ProductType.SPORTS_BOOK, "/api/CrossProductCooldown/playerarea/change")
                // The request body is the JSON form of a DTO that carries only the country code.
                val requestBody = Gson().toJson(PlayerAreaChangeRequestDto(countryCode))
                val params = CardSurfaceHandler.newMapAfterChecks(configValue, "url", PlayerAreaChangeResponseDto::class.java, "responseType")
                // Both response listeners wrap the same continuation, so success and error alike
                // reach the coroutine that is suspended on it. The response is parsed as
                // PlayerAreaChangeResponseDto, matching the type recorded in the params map.
                commonServiceControllerFactory.baseServiceController.executeRequest(Request2(configValue, 2, PlayerAreaChangeResponseDto::class.java, params, requestBody, Request2.RequestOptions(false, 0L, true, "", false), false, false, Request2.ResponseListeners(playerAreaChangeCallback, playerAreaChangeVolleyErrorCallback)))
                return Unit
            }
            13 -> {
                val task = b as BetSlip
                val fragment = c as ResultCallbackTask<BetslipDto>
                // The captured result task goes along with the returned betslip, so BetSlip can
                // complete that task itself.
                task.onSetAmountSuccess(fragment, input as BetslipDto)
                return Unit
            }
            14 -> {
                val callback = b as BetslipMaxAmountCallback
                val result = c as BetSlip
                // Limits are delivered first, then the task queue is told this task finished so
                // the next one can start. The progress indicator is hidden last, and only if a
                // fragment is attached.
                callback.onLimitsReceived(input as BetslipLimitsDto)
                result.taskQueue.onTaskFinished()
                val betSlipFragment = result.fragment
                if (betSlipFragment != null) {
                    betSlipFragment.setProgressVisible(false)
                }
                return Unit
            }
            15 -> {
                (b as LeagueViewHolder).onSelectLeagueCallback.invoke((c as LeagueUiModel))
                return Unit
            }
            16 -> {
                val answerViewHolder = b as AnswerViewHolder
                val question = c as Question
                (input as View)
                // This branch always submits the first option for the captured question. The
                // clicked view is only type-checked.
                answerViewHolder.submitAnswer.invoke(question.id, BetAnswerSelected.FIRST_OPTION)
                return Unit
            }
            18 -> {
                val event = b as Profile?
                val it = c as AccountSettingsViewModel
                // The account counts as public only when a profile exists and its flag is true. A
                // null profile gives false, and null visibility settings are mapped as they stand.
                return (input as AccountSettingsState).copy(
                    isPublic = event?.isPublic == true,
                    visibilitySettings = VisibilitySettingsUiModel(activity = it.visibilitySettingsUiMapper.toUiModel(event?.visibilitySettings?.activity), highlight = it.visibilitySettingsUiMapper.toUiModel(event?.visibilitySettings?.highlight))
                )
            }
            19 -> {
                val feedAdapter = b as FeedState
                val sportsbook = c as List<FeedItem>
                val state = input as FeedState
                // The result is built from the captured FeedPosts state, not from the state passed
                // in. Only its feed items are replaced by the captured list.
                val feedPosts = feedAdapter as FeedPosts
                return feedPosts.copy(
                    feedListUiModel = feedPosts.feedListUiModel.copy(feedItems = sportsbook)
                )
            }
            20 -> {
                val arena = b as LeaderboardViewModel
                val current = c as LeaderboardRankListUiModel
                val home = input as LeaderboardState
                // Records are appended to the list read from the view model's current state. For
                // example, 20 existing records plus a page of 10 give 30, while `hasNextPage`
                // comes from the new page alone.
                val sportbooksRankList = (arena.getState() as LeaderboardState).sportbooksRankList
                return home.copy(
                    sportbooksRankList = sportbooksRankList.copy(
                        records = sportbooksRankList.records.plus(current.records),
                        hasNextPage = current.hasNextPage,
                        isMyRankingTopRank = false
                    )
                )
            }
            21 -> {
                val lambda = b as (PostsEvent) -> Any?
                val content = c as CasinoActivityPostUiModel
                (input as String)
                lambda.invoke(PlayClicked(content.postInfoUiModel.id, content.casinoGameUiModel, content.postInfoUiModel.postType, content.postInfoUiModel.userProfileUiModel.id, content.postInfoUiModel.analyticsUserType))
                return Unit
            }
            22 -> {
                val xValue = b as Animatable<*, *>
                val yValue = c as Animatable<*, *>
                val scope = input as androidx.compose.ui.graphics.GraphicsLayerScope
                // Both scale axes follow the first animatable, so scaling stays uniform. The
                // second animatable drives rotation around Z, measured in degrees.
                scope.scaleX = (xValue.value as Number).toFloat()
                scope.scaleY = (xValue.value as Number).toFloat()
                scope.rotationZ = (yValue.value as Number).toFloat()
                return Unit
            }
            23 -> {
                val player = b as StreamPlayerView
                val hostActivity = c as FragmentActivity
                val playerState = input as PlaybackState2
                // When the state is unchanged, the branch returns before touching the player or
                // the window flags.
                if (player.playbackState == playerState) {
                    return Unit
                }
                player.playbackState = playerState
                val window = hostActivity.getWindow()
                // The screen stays on only while playback is running.
                if (playerState is Playing) {
                    window.addFlags(128)
                    return Unit
                }
                window.clearFlags(128)
                return Unit
            }
            24 -> {
                val isHeaderVisible = b as androidx.compose.runtime.MutableState<Boolean>
                val listState = c as androidx.compose.runtime.MutableFloatState
                val floatValue = input as Float
                // Any reported float value also forces the header visible before the value is
                // stored.
                isHeaderVisible.value = true
                listState.floatValue = floatValue
                return Unit
            }
            else -> {
                val section = b as OnboardingSection
                val item = c as TutorialBubblePopup
                (input as View)
                // The clicked view is only type-checked, and the captured popup item is passed to
                // its section's click handler.
                section.section.onItemClick.invoke(item)
                return Unit
            }
        }
    }
}
