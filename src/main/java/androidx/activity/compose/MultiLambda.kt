/*
 * Implements one Function1 whose behaviour depends on the integer kind fixed at construction. The
 * two captured values sit in arg1 and arg2, and the call argument arrives as p1. invoke casts each
 * of them to the types that kind expects, so a caller must pair each kind with matching values or
 * a ClassCastException follows. The bodies cover Compose placement and text-link clipping,
 * comment-sheet status mapping, list clicks, immutable state copies, network requests that hand a
 * coroutine continuation to listeners, a bell animation, and analytics building. Most bodies
 * return Unit; the rest return a value built from their inputs.
 */
package androidx.activity.compose

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.activity.compose.internal.b_2
import androidx.collection.IntIntPair
import androidx.compose.foundation.layout.t0
import androidx.compose.foundation.layout.w0
import androidx.compose.foundation.lazy.layout.t1
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.w2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h1
import androidx.compose.runtime.MutableFloatState as i1
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult as x0

import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.models.ArenaCommentsSheetSideUiModel
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.delegate.ArenaBattleCommentsDelegate

import casino.adapters.CasinoTopWinnersAdapter
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsSelectGameButtonUiModel

import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.pager.PagerStateHolder

import common.fragments.GenericGamesContainerFragment
import common.helpers.CasinoCallbacks
import common.helpers.analytics.betslip.BetslipSurface
import common.models.bonus.model.InGameNotification
import common.pagination.PaginatorState
import common.controllers.Request2
import common.views.receipt.ReceiptRow
import common.views.receipt.ReceiptView

import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetStake
import gr.valdelor.sportsbook.controllers.BookCodeErrorListener
import gr.valdelor.sportsbook.controllers.BookCodeSuccessCallback
import gr.valdelor.sportsbook.controllers.ServiceController
import gr.valdelor.sportsbook.controllers.SportsApiController
import gr.valdelor.sportsbook.controllers.TeamPlayerStatisticsResumer
import gr.valdelor.sportsbook.controllers.TeamStatsCallback
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUiModel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import gr.valdelor.sportsbook.views.OfferProgressView

import kotlin.jvm.internal.Ref
import kotlin.math.min

import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.PostUiModel
import social.host.SocialHostEvent
import social.host.SocialHostState
import social.singlePost.presentation.SinglePostState
import social.ui.components.posts.bet.CopyBetslipDialogType
import social.ui.components.posts.common.PostsEvent

import tournaments.casino.presentation.screens.home.HomeState
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList

import BranoLio.ui.models.CardSurfaceHandler
import BranoLio.ui.models.MarketCardUtils
import BranoLio.ui.models.MiscHelpers2

/**
 * Several merged lambda bodies in one class; [kind] selects the body that [invoke] runs,
 * [arg1] and [arg2] are its captured values.
 */
class MultiLambda(val arg1: Any?, val arg2: Any?, val kind: Int) : Function1<Any?, Any?> {
    // The delegate is not kept; only the message list and the paginator state are captured.
    constructor(messages: ArrayList<*>, delegate: ArenaBattleCommentsDelegate, paginatorState: PaginatorState<*>) : this(messages, paginatorState, 6)

    /**
     * kind is never range-checked: 0 to 24 each select their own body, and every other value,
     * negative ones included, runs the tournament replacement body at the end.
     */
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> {
                // p1 is ignored here; the same dispatcher and callback pair goes first to a and
                // then to k.b, and the result of k.b becomes the lambda's result.
                val dispatcher: b_2 = this.arg1 as b_2
                val callback: m = this.arg2 as m
                dispatcher.a(callback)
                return k.b(dispatcher, callback)
            }
            1 -> {
                val scopeState: t0 = this.arg1 as t0
                val scope: w0 = this.arg2 as w0
                // A null Placeable is accepted: both coordinates then fall back to 0, and the null
                // is still stored in e alongside the pair.
                val position: Placeable? = p1 as Placeable?
                val currentX: Int = if (position != null) scope.e(position) else 0
                val currentY: Int = if (position != null) scope.c(position) else 0
                // Both coordinates go into one IntIntPair, so a placeable at x 12 and y 40 is
                // stored as the pair (12, 40) in g.
                val primitiveScopedState = IntIntPair(currentX, currentY)
                scopeState.g = primitiveScopedState
                scopeState.e = position
                return Unit
            }
            2 -> {
                val scope: TextLinkScope = this.arg1 as TextLinkScope
                val linkRange = this.arg2 as AnnotatedString.d<*>
                // Builds a clip for a link's region inside a graphics layer, using the layout
                // result held in the scope's state at the moment the layer is drawn.
                val layerScope: androidx.compose.ui.graphics.GraphicsLayerScope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                val text: AnnotatedString = scope.b
                val layoutState = scope.a
                val layoutResult: x0? = layoutState.value as x0?
                val currentText: AnnotatedString? = layoutResult?.a?.a
                var path: androidx.compose.ui.graphics.k? = null
                // The clip is computed only when the stored layout result was built for the same
                // text the scope now holds; a layout for other text leaves path null, and nothing
                // is applied.
                if (text == currentText) {
                    val result: x0? = layoutState.value as x0?
                    if (result != null) {
                        val multiParagraph = result.b
                        val visibleRange = TextLinkScope.c(linkRange, result)
                        // When TextLinkScope.c yields null for this link and layout, path stays
                        // null and the layer is left unchanged.
                        if (visibleRange != null) {
                            val end: Int = visibleRange.c
                            val start: Int = visibleRange.b
                            path = result.j(start, end)
                            val firstBox: Rect = result.b(start)
                            // end is treated as exclusive: for start 5 and end 9, the boxes of
                            // characters 5 and 8 are the ones compared.
                            val lastIndex = end - 1
                            val lastBox: Rect = result.b(lastIndex)
                            // When multiParagraph.d gives the same value for the first and last
                            // character, xOffset is the smaller left edge (left edges 30 and 12
                            // give 12); otherwise it is 0.
                            val xOffset: Float = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) min(lastBox.left, firstBox.left) else 0.0f
                            val top: Float = firstBox.top
                            // Packs (xOffset, top) into one long and flips both sign bits to negate the offset
                            path.i(((xOffset.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor 0x8000000080000000uL.toLong())
                        }
                    }
                }
                // The shape is created only from a non-null path, and u0 and i are called only in
                // that case.
                val shape: w2? = if (path != null) w2(path) else null
                if (shape != null) {
                    layerScope.u0(shape)
                    layerScope.i(true)
                }
                return Unit
            }
            3 -> {
                val min: Ref.IntRef = this.arg1 as Ref.IntRef
                val max: Ref.IntRef = this.arg2 as Ref.IntRef
                // Tracks the span covered by every regex match across repeated calls; min must
                // start at -1, because it is written only while it still holds -1.
                val result: MatchResult = p1 as MatchResult
                if (min.element == -1) {
                    min.element = result.range.first
                }
                // max is overwritten on each match with one past that match's last index, so
                // matches at 3..5 and then 10..12 leave min 3 and max 13.
                max.element = result.range.last + 1
                // Each match is turned into an empty string, so when this runs as a replace
                // transform, every match is dropped from the output.
                return ""
            }
            4 -> {
                val anchorState: h1 = this.arg1 as h1
                val anchorStateReader: kotlinx.coroutines.channels.q = this.arg2 as kotlinx.coroutines.channels.q
                // p1 goes in without a cast, so this body accepts an argument of any type.
                anchorState.c.add(h1.a_2(anchorStateReader, p1))
                return Unit
            }
            5 -> {
                val click: (BattleScreenIntent) -> Unit = this.arg1 as (BattleScreenIntent) -> Unit
                val state: BattleScreenUiState = this.arg2 as BattleScreenUiState
                val comment: Long = p1 as Long
                // The side comes from the state captured when the lambda was built, not from any
                // later state, so a like is tagged with the side that was current at creation.
                val side = state.commentsSheet.side
                click.invoke(BattleScreenIntent.OnCommentLikeClicked(side, comment))
                return Unit
            }
            6 -> {
                val messages: java.util.ArrayList<*> = this.arg1 as java.util.ArrayList<*>
                val state: PaginatorState<*> = this.arg2 as PaginatorState<*>
                val items: List<*> = state.items
                val isLoadingNext: Boolean = state.isLoading
                val loadError: Throwable? = state.error
                val isEndReached: Boolean = state.endReached
                // The status leaves CONTENT only when there are no items and more pages remain; an
                // error then wins over loading, so empty items, no end, an error and loading
                // together give ERROR.
                val isEmptyWithMorePages: Boolean = items.isEmpty() && !isEndReached
                val messageStatus: ArenaCommentsStatus = when {
                    isEmptyWithMorePages && loadError != null -> ArenaCommentsStatus.ERROR
                    isEmptyWithMorePages && isLoadingNext -> ArenaCommentsStatus.LOADING
                    isEmptyWithMorePages -> ArenaCommentsStatus.CONTENT
                    else -> ArenaCommentsStatus.CONTENT
                }
                // Both footer flags check the captured messages list, not state.items, so with 3
                // messages and a load in progress the loader shows; with no messages, both flags
                // are false.
                val isPaginationLoader: Boolean = isLoadingNext && !messages.isEmpty()
                val isPaginationRetry: Boolean = loadError != null && !messages.isEmpty()

                // The fourth argument is true until the paginator reports the end.
                return ArenaCommentsSheetSideUiModel(messages, messageStatus, isPaginationLoader, !isEndReached, isPaginationRetry)
            }
            7 -> {
                val holder: CasinoTopWinnersAdapter.TopWinnerViewHolder = this.arg1 as CasinoTopWinnersAdapter.TopWinnerViewHolder
                val adapter: CasinoTopWinnersAdapter = this.arg2 as CasinoTopWinnersAdapter
                val topWinnerUiModel = holder.topWinner

                // An unset topWinner makes the click do nothing.
                if (topWinnerUiModel != null) {
                    val game: CasinoGameViewModel = topWinnerUiModel.game
                    // The index is written before the listener is called, so the game carries its
                    // position when onGameClick receives it; an unbound holder gives
                    // RecyclerView.NO_POSITION (-1) here.
                    game.setIndexInList(holder.absoluteAdapterPosition)
                    adapter.adapterListener.onGameClick(game, false)
                }
                return Unit
            }
            8 -> {
                val content: GameSelectionUiState.Content = this.arg1 as GameSelectionUiState.Content
                val games: List<Any?> = this.arg2 as List<Any?>
                // A new game list always clears the selected game and disables the button, so a
                // selection never carries over to a different list; p1 is ignored.
                return content.copy(games = games, selectedGame = null, buttonState = RfsSelectGameButtonUiModel.DISABLED)
            }
            9 -> {
                val pager: PagerStateHolder = this.arg1 as PagerStateHolder
                val spotlightCards: List<SpotlightCard> = this.arg2 as List<SpotlightCard>
                val key: Int = p1 as Int
                // The key is wrapped by pageCount, so the pager must have a nonzero pageCount
                // no larger than the card count, or this throws. For example, with pageCount 4,
                // key 9 picks card 1.
                val spotlightCard: SpotlightCard = spotlightCards[key % pager.pageCount]
                return MiscHelpers2.joinAround(spotlightCard.randomKey, key, "_")
            }
            10 -> {
                val onChange: ((Boolean) -> Unit)? = this.arg1 as ((Boolean) -> Unit)?
                val state: MutableState<Boolean> = this.arg2 as MutableState<Boolean>
                val it: Boolean = p1 as Boolean
                // The callback runs before the state is written, so if it reads the state it sees
                // the old value; a null callback only updates the state.
                onChange?.invoke(it)
                state.value = it
                return Unit
            }
            11 -> {
                val fragment: GenericGamesContainerFragment = this.arg1 as GenericGamesContainerFragment
                val notification: InGameNotification? = this.arg2 as InGameNotification?
                val enabled: Boolean = p1 as Boolean
                // The Boolean argument is passed first, and a null captured notification is passed
                // on as is.
                fragment.notificationsManager.handleReminderExit(enabled, notification)
                return Unit
            }
            12 -> {
                val receiptView: ReceiptView = this.arg1 as ReceiptView
                val container: FrameLayout = this.arg2 as FrameLayout
                val buttonView: View = p1 as View
                // Selection is flipped first, so every row below is set to loading with the new
                // state: true after a click that selects, false after one that deselects.
                buttonView.setSelected(!buttonView.isSelected())
                val it: Iterator<*> = receiptView.listeners.iterator()
                // Every entry in listeners is cast to ReceiptRow, so an entry of any other type
                // makes the cast fail.
                while (it.hasNext()) {
                    (it.next() as ReceiptRow).setLoading(buttonView.isSelected())
                }

                // The bell animates only when the click leaves the button selected; deselecting
                // runs no animation.
                if (buttonView.isSelected()) {
                    // The bell is looked up from the container's root view, so it may sit outside
                    // the container; the lookup must find it, because the result is held as a
                    // non-null View.
                    val bellImage: View = container.getRootView().findViewById(R.id.img_notification_bell)
                    // A pivot of 0 puts the rotation centre at the top edge, so the bell swings
                    // from its top.
                    bellImage.setPivotY(0.0f)

                    val rotateIn =
                        ObjectAnimator.ofFloat(bellImage, "rotation", 0f, 25f).apply {
                            duration = 50
                            interpolator = AccelerateInterpolator()
                        }

                    val rotateMiddle =
                        ObjectAnimator.ofFloat(bellImage, "rotation", 25f, -25f).apply {
                            // With repeatCount 3 the swing plays four times at 100 ms each;
                            // REVERSE alternates 25 to -25 and back, so the fourth pass ends at
                            // 25.
                            repeatCount = 3
                            repeatMode = ValueAnimator.REVERSE
                            duration = 100
                            interpolator = LinearInterpolator()
                        }

                    // Starting at 25 matches where the middle swing stops, so the return to 0
                    // continues without a jump.
                    val rotateOut =
                        ObjectAnimator.ofFloat(bellImage, "rotation", 25f, 0f).apply {
                            duration = 50
                            interpolator = DecelerateInterpolator()
                        }
                    AnimatorSet().apply {
                        // Played in order, the three parts last 50 + 400 + 50 = 500 ms.
                        playSequentially(rotateIn, rotateMiddle, rotateOut)
                        start()
                    }
                }
                return Unit
            }
            13 -> {
                val state: BetslipBetAmountsStateHolder = this.arg1 as BetslipBetAmountsStateHolder
                val keypadEvent: AmountKeypadEvent = this.arg2 as AmountKeypadEvent
                val currentInput: BetslipBetStake = p1 as BetslipBetStake
                val stakeUpdater = state.stakeUpdater
                // The captured event must be a QuickStakeClick; any other AmountKeypadEvent fails
                // at this cast.
                val quickAmount: Double = (keypadEvent as AmountKeypadEvent.QuickStakeClick).amount
                // The quick amount is added to the current stake, not put in its place: a stake of
                // 5.0 plus a quick amount of 10.0 gives 15.0, keeping the input flag and token
                // type.
                val amount: Double = currentInput.amount + quickAmount
                return stakeUpdater.inputHandler.createStake(amount, currentInput.isInputEnabled, currentInput.tokenType)
            }
            14 -> {
                val controller: SportsApiController = this.arg1 as SportsApiController
                val path: String = this.arg2 as String
                val continuation: kotlinx.coroutines.CancellableContinuation<Any?> = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                // Each call builds its own ServiceController from the factory; none is kept
                // between requests.
                val serviceController: ServiceController = controller.serviceControllerFactory.create()
                // The same continuation goes to both the success and the error listener objects,
                // which are passed together in ResponseListeners.
                val requestSuccess: TeamPlayerStatisticsResumer = TeamPlayerStatisticsResumer(continuation)
                val requestError: TeamStatsCallback = TeamStatsCallback(continuation)
                val endpoint: String = serviceController.serviceUrlProvider.buildUrl(ProductType.SPORTS_BOOK, path)
                serviceController.requestQueue.executeRequest(Request2(endpoint, 0, TeamPlayerStatisticsDto::class.java, CardSurfaceHandler.newMapAfterChecks(endpoint, "url", TeamPlayerStatisticsDto::class.java, "responseType"), null, Request2.RequestOptions(false, 0L, true, "", false), true, true, Request2.ResponseListeners(requestSuccess, requestError)))
                return Unit
            }
            15 -> {
                val controller: SportsApiController = this.arg1 as SportsApiController
                val requestBody: BookCodeDto = this.arg2 as BookCodeDto
                val continuation: kotlinx.coroutines.CancellableContinuation<Any?> = p1 as kotlinx.coroutines.CancellableContinuation<Any?>
                val serviceController: ServiceController = controller.serviceControllerFactory.create()
                val requestSuccess: BookCodeSuccessCallback = BookCodeSuccessCallback(continuation)
                val requestError: BookCodeErrorListener = BookCodeErrorListener(continuation)
                val endpoint: String = serviceController.serviceUrlProvider.buildUrl(ProductType.SPORTS_BOOK, "gwapi/betsharecode/history")
                // Unlike the statistics request, this one serializes the captured DTO as a body
                // and posts it to a fixed path under the sports book product.
                val body: String? = serviceController.serializer.serialize(requestBody)
                val queue = serviceController.requestQueue
                val responseType: Class<BookCodeResponseDto> = BookCodeResponseDto::class.java
                // This request uses the same header map helper as the statistics request, then
                // adds an x-api-version entry to it.
                queue.executeRequest(Request2(endpoint, 1, responseType, CardSurfaceHandler.newMapAfterChecks(endpoint, "url", responseType, "responseType").apply { put("x-api-version", "2.1") }, body, Request2.RequestOptions(true, 0L, true, "", false), true, false, Request2.ResponseListeners(requestSuccess, requestError)))
                return Unit
            }
            16 -> {
                val dispatcher: t1 = this.arg1 as t1
                val offer: EventIdOfferUIModel = this.arg2 as EventIdOfferUIModel
                val url: String = p1 as String
                // Only the URL changes per call; the offer's name comes from the captured offer.
                dispatcher.invoke(offer.name, url)
                return Unit
            }
            17 -> {
                val screenName: String = this.arg1 as String
                val surface: BetslipSurface = this.arg2 as BetslipSurface
                val builder: CasinoCallbacks = p1 as CasinoCallbacks
                MarketCardUtils.fillTexts(builder, "\$this\$analyticsEventBuilder", "Deposit", "Deposit", "Quick Deposit Started")
                builder.setProduct("sportsbook")
                builder.setScreenName(screenName)
                // The product is fixed to "sportsbook", while the screen name and selected option
                // come from the captured values.
                builder.setOptionSelected(surface.optionSelectedValue)
                return Unit
            }
            18 -> {
                val delegate: FieldMenuListener = this.arg1 as FieldMenuListener
                val lineupsModel: LineupsUiModel = this.arg2 as LineupsUiModel
                val model: SelectionUiData = p1 as SelectionUiData
                // A missing menu model or missing menu titles become empty strings, so the
                // listener always gets two non-null titles.
                delegate.onSelectionClicked(model, lineupsModel.lineupsMenuUiModel?.selectedMenu?.title ?: "", lineupsModel.lineupsMenuUiModel?.subSelectedMenu?.title ?: "")
                return Unit
            }
            19 -> {
                val card: ThemedEventCardUiModel = this.arg1 as ThemedEventCardUiModel
                val selection: SelectionUiData = this.arg2 as SelectionUiData
                // p1 is ignored; the card passes itself as the second argument to its own click
                // handler.
                card.onSelectionClick.invoke(selection, card)
                return Unit
            }
            20 -> {
                val context: Context = this.arg1 as Context
                val progressView: OfferProgressView = this.arg2 as OfferProgressView
                // p1 must be an Int, but its value is not used; each call returns a new horizontal
                // ProgressBar.
                p1 as Int
                val hwOdds: Int = OfferProgressView.HW_ODDS_INDEX
                return ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    // getDimension returns pixels as a Float and toInt truncates them, so 8.75 px
                    // gives a height of 8; the width is 0.
                    layoutParams = LinearLayout.LayoutParams(0, progressView.getContext().getResources().getDimension(R.dimen.generic_margin).toInt())
                }
            }
            21 -> {
                val listState: () -> Any? = this.arg1 as () -> Any?
                val overscrollEffect: i1 = this.arg2 as i1
                val layerScope: androidx.compose.ui.graphics.GraphicsLayerScope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // The first value is overscrollEffect.d() plus the list value. The second is the
                // negated list value divided by d(), clamped to 0..1, and is 0 whenever d() is not
                // positive, so no division by zero occurs.
                val result: Float = (listState.invoke() as Number).toFloat()
                layerScope.A(overscrollEffect.d() + result)
                // For example, with d() at 200, a list value of -50 gives 0.25, and a value of 30
                // gives -0.15, which is clamped to 0.
                layerScope.c(if (overscrollEffect.d() > 0.0f) (-(listState.invoke() as Number).toFloat() / overscrollEffect.d()).coerceIn(0.0f, 1.0f) else 0.0f)
                return Unit
            }
            22 -> {
                val onEvent: Function1<Any?, Any?> = this.arg1 as Function1<Any?, Any?>
                val hostState: SocialHostState = this.arg2 as SocialHostState
                val it: CreatePostOption = p1 as CreatePostOption
                // The page comes from the host state captured at creation, paired with the chosen
                // option.
                onEvent.invoke(SocialHostEvent.OnCreatePostMenuItemClick(it, hostState.currentPage))
                return Unit
            }
            23 -> {
                // Only the dialog type changes; a null captured type clears it in the copy.
                val content: SinglePostState.SinglePostContent = this.arg1 as SinglePostState.SinglePostContent
                val copyBetslipDialogType: CopyBetslipDialogType? = this.arg2 as CopyBetslipDialogType?
                return content.copy(copyBetslipDialogType = copyBetslipDialogType)
            }
            24 -> {
                val onAction: Function1<Any?, Any?> = this.arg1 as Function1<Any?, Any?>
                val post: PostUiModel = this.arg2 as PostUiModel
                val it: Long = p1 as Long
                val userId = post.configuration.userId
                val userType = post.configuration.userType
                val relationshipStatus = post.configuration.profile.relationshipStatus
                val isPrivate = post.configuration.profile.isPrivate
                // The user fields come from the captured post's configuration, and the Long
                // argument fills the second slot.
                onAction.invoke(PostsEvent.FollowClick(userId, it, userType, relationshipStatus, isPrivate))
                return Unit
            }
            else -> {
                val tournament: TournamentUiModel = this.arg1 as TournamentUiModel
                val replacement: TournamentUiModel = this.arg2 as TournamentUiModel
                val state: HomeState = p1 as HomeState
                val activeTournaments = state.activeTournaments
                val id = tournament.id
                val tournaments = activeTournaments.tournaments
                // Tournaments are matched by id, and only the first match is replaced.
                val index = tournaments.indexOfFirst { it.id == id }

                val updatedTournaments =
                    if (index != -1 && tournaments[index] !== replacement) {
                        tournaments.toMutableList().apply { this[index] = replacement }
                    } else {
                        tournaments
                    }

                val updatedList =
                    if (updatedTournaments !== tournaments) TournamentUiModelList(updatedTournaments) else activeTournaments

                // A new HomeState is always returned, even when its tournament list is the
                // unchanged original.
                return state.copy(activeTournaments = updatedList)
            }
        }
    }
}
