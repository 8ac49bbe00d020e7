/*
 * Implements one single-argument function object whose behaviour is chosen by the integer kind.
 * Each branch of invoke casts the two captured values, and usually the incoming argument, to the
 * types that branch expects, then runs one small callback: a click handler, a lazy list or grid
 * builder, a lifecycle or disposable-effect setup, a draw routine, or an enqueued network request
 * tied to a suspended continuation. The branches share no state with each other; everything they
 * touch comes through first, second and the argument. Kinds 1 to 3, and any number outside 0 to
 * 28, fall through to the else branch. A kind paired with captured values of the wrong types fails
 * at the first cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.animation.core
import androidx.compose.ui.unit.dp


import BranoLio.ui.KeyHelpers
import BranoLio.ui.models.RequestHelpers
import renlaFen.presentation.RenlaFenCallback
import renlaFen.presentation.RenlaFenLambda
import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import casino.controllers.CasinoLobbyController
import casino.enums.GamePageMainAction
import casino.viewholders.CasinoGameViewHolder
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoMiniLobbyType
import com.selrinix.casino.network.model.MiniLobbiesDto
import com.selrinix.casino.ui.composables.topwinners.TopWinnersContentLambda
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.rewards.casino.ui.playables.PlayableContentTypeLambda
import com.selrinix.rewards.casino.ui.playables.PlayableItemContent
import com.selrinix.rewards.casino.ui.playables.PlayableKeyLambda
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceItemContentLambda
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayState
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesContentTypeLambda
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import com.selrinix.ui.carousel.CarouselLifecycleObserver
import com.selrinix.ui.rewards.models.RewardBackground
import com.selrinix.ui.utils.pager.InfinitePagerState
import common.controllers.NetworkRequest
import common.helpers.RequestHeaders
import common.helpers.SingleLiveEvent
import common.helpers.extensions.ExtensionsKt
import common.services.responsible_gaming.session.ui.SessionNotice
import common.services.responsible_gaming.top_notification.ui.TopNotificationView
import common.services.responsible_gaming.top_notification.use_case.TopNotificationModel
import common.unifiedchat.InitStatus
import common.views.GamePageBottomNavBar
import ralmeTec.domain.model.all.SectionsMapper
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotItem
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betslip.model.SavedBetslipDto
import gr.valdelor.sportsbook.controllers.SavedBetslipsController
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.preeventpage.PreEventPageController
import gr.valdelor.sportsbook.ui.composables.LoadingItemContent
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketUiModel
import java.util.Arrays
import androidx.compose.runtime.internal.composableLambdaInstance

// Each kind selects one lambda body; first and second are the values it captured.
class q1(val first: Any?, val second: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Most branches return Unit. Kinds 0, 9, 13, 17, 20 and 26, and the else branch, return the
     * value of their last call instead, so callers of those kinds may depend on the result.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                // The thread is read when invoke runs, not when the object is built. The t1 built
                // from it and the scope is passed to SnapshotStateObserver as its
                // onChangedExecutor. The observer is handed to first through its a1 cast, and the
                // branch returns TransitionKt.c on first.
                val arg1 = (first as x1)
                val arg2 = (second as kotlinx.coroutines.CoroutineScope)

                val coroutineScope = arg2
                val snapshotStateObserver = SnapshotStateObserver(t1(
                    Thread.currentThread(),
                    coroutineScope
                ))

                (arg1 as a1).q(snapshotStateObserver)

                TransitionKt.c(arg1)
            }
            4 -> {
                val arg1 = (first as Context)
                val arg2 = (second as String)
                // The argument is the URL, and the captured string goes last, so openUrl receives
                // context, URL, then that string, not the capture order.
                val arg3 = (p0 as String)

                ExtensionsKt.openUrl(arg1, arg3, arg2)
                Unit
            }
            5 -> {
                val arg1 = (first as CasinoLobbyController)
                val arg2 = (second as List<CasinoMiniLobbyType>)
                val arg3 = (p0 as kotlinx.coroutines.CancellableContinuation<Any?>)

                // The continuation is given only to the success and error listeners, and this
                // branch returns right after enqueueing. Completing it is therefore left to
                // whichever listener the request ends up calling.
                val cdnApiClient = arg1.apiClientProvider.get()

                val successHandler = CasinoLobbyController.MiniLobbiesSuccessListener(arg3)
                val errorHandler = CasinoLobbyController.MiniLobbiesErrorListener(arg3)

                // Adds one query parameter named type per requested lobby type, in list order, so
                // two types give two repeated type parameters and an empty list adds none.
                val types = buildList {
                    for (type in arg2) {
                        add(QueryParameter("type", type.value.toString()))
                    }
                }
                val url = cdnApiClient.urlBuilder.buildUrl(ProductType.CASINO, "/api/miniLobbies", types)

                val headers = RequestHelpers.createHeaderMap(
                    url,
                    "url",
                    MiniLobbiesDto::class.java,
                    "responseType"
                )
                // The extra header is put after the map is built, so it replaces any entry already
                // stored under the same name.
                val extraHeader = RequestHeaders.extraHeader
                headers.put(extraHeader.name, extraHeader.value)

                cdnApiClient.requestQueue.enqueue(NetworkRequest(
                    url,
                    0,
                    MiniLobbiesDto::class.java,
                    headers,
                    null,
                    NetworkRequest.Settings(
                        false,
                        0L,
                        false,
                        "",
                        false
                    ),
                    true,
                    true,
                    NetworkRequest.Callbacks(
                        successHandler,
                        errorHandler
                    ))
                )
                Unit
            }
            6 -> {
                val arg1 = (first as CasinoGameViewHolder)
                val arg2 = (second as CasinoGameViewModel)
                // The clicked View is only cast and otherwise unused. The game model captured at
                // bind time is forwarded with false as the second argument.
                p0 as View

                arg1.listener.onGameClick(arg2, false)
                Unit
            }
            7 -> {
                val arg1 = (first as Function1<Any?, Any?>)
                val arg2 = (second as ComposableLambdaImpl)
                val arg3 = (p0 as androidx.compose.foundation.lazy.grid.LazyGridScope)

                // k0.f is called on the grid scope with a composable wrapping
                // TopWinnersContentLambda before the captured builder runs on the same scope, so
                // whatever it emits precedes the builder's content.
                androidx.compose.foundation.lazy.grid.k0.f(arg3, null, h2(9), composableLambdaInstance(
                    2017370898,
                    true,
                    TopWinnersContentLambda(arg2, 0)
                ), 5)

                arg1(arg3)
                Unit
            }
            8 -> {
                val arg1 = (first as List<Any?>)
                val arg2 = (second as Function1<Any?, Any?>)
                val arg3 = (p0 as LazyListScope)

                val onEvent = arg2
                val games = arg1
                val keySelector = ag.obraria.virtualstadium.braleria.state.a_2(3, 0.toByte())

                // Emits games.size items, where each index's key and content type are computed
                // from the same list. The list is passed to PlayableItemContent twice, once in
                // each of two parameters.
                arg3.items(games.size, PlayableKeyLambda(keySelector, games, 0), PlayableContentTypeLambda(games, 0), composableLambdaInstance(
                    2039820996,
                    true,
                    PlayableItemContent(games, onEvent, games)
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
            9 -> {
                val arg1 = (first as List<MarketplaceItemUiModel>)
                val arg2 = (second as InfinitePagerState)
                val arg3 = (p0 as Int)

                val index = arg3

                // Wraps the unbounded pager index into the list with modulo itemCount; for
                // example, index 7 with itemCount 3 picks item 1. buildKey still gets the raw
                // index along with the id and "_", so the same item on different laps gets
                // different inputs. An itemCount of zero throws ArithmeticException.
                val item = arg1[index % arg2.itemCount]

                KeyHelpers.buildKey(index, item.id, "_")
            }
            10 -> {
                val arg1 = (first as Function2<Any?, Any?, Any?>)
                val arg2 = (second as MutableState<*>)
                val arg3 = (p0 as SelectionUiModel)

                // The state must hold BetOfDayState.Loaded whenever a selection is tapped; any
                // other value throws at this cast.
                arg1(arg2.value as BetOfDayState.Loaded, arg3)
                Unit
            }
            11 -> {
                val arg1 = (first as ArrayList<Any?>)
                val arg2 = (second as Function1<Any?, Any?>)
                val arg3 = (p0 as LazyListScope)

                val keySelector = RenlaFenLambda(17)

                // Same shape as kind 8: one item per list entry, with the key built by t0 from
                // RenlaFenLambda(17) and the list, and the content type taken from
                // MoreGamesContentTypeLambda.
                arg3.items(arg1.size, androidx.compose.foundation.text.t0(keySelector, arg1, 3), MoreGamesContentTypeLambda(arg1, 0), composableLambdaInstance(
                    802480018,
                    true,
                    MarketplaceItemContentLambda(arg1, arg2, 1)
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
            12 -> {
                val arg1 = (first as Density)
                val arg2 = (second as Function2<Any?, Any?, Any?>)
                val arg3 = (p0 as LayoutCoordinates)

                // Reports the node's width and its x offset inside its parent, both converted from
                // pixels to Dp with the captured density. At density 2, a 300 px wide node 40 px
                // from the parent's left edge gives 150.dp and 20.dp. With no parent the offset is
                // 0.
                val width = with(arg1) { arg3.size.width.toDp() }
                val parent = arg3.parentLayoutCoordinates
                val offsetX = with(arg1) {
                    (parent?.localPositionOf(arg3, androidx.compose.ui.geometry.Offset.Zero)?.x ?: 0f).toDp()
                }
                arg2(width, offsetX)
                Unit
            }
            13 -> {
                val arg1 = (first as LifecycleOwner)
                val arg2 = (second as MutableState<Boolean>)
                p0 as DisposableEffectScope

                val lifecycleOwner = arg1
                val targetState = arg2

                val observer = CarouselLifecycleObserver(arg2, 0)
                // The observer is added before the current state is read, so the flag is correct
                // from the start even if no lifecycle event arrives. For example, an owner already
                // RESUMED sets the flag to true at once. The w1 built from the owner and the
                // observer is what the effect returns.
                lifecycleOwner.lifecycle.addObserver(observer)

                targetState.value = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

                w1(arg1, observer, 2)
            }
            14 -> {
                val arg1 = (first as RewardBackground.Gradient)
                val arg2 = (second as List<Any?>)
                val arg3 = (p0 as DrawScope)

                val component = arg1

                val dim = arg3.size
                val direction = dim.width
                // Draws a bar anchored at the left edge. Both the gradient's end and the
                // rectangle's width are width times fraction, so a 200 px canvas with fraction
                // 0.25 fills the first 50 px. A fraction of 0 draws a zero-width rectangle.
                val offsetX = direction * component.fraction
                val brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
                    arg2 as List<androidx.compose.ui.graphics.Color>,
                    0f,
                    offsetX
                )
                val rect = arg3.size.copy(width = offsetX)
                // Both corner radius components are 2.dp converted with the draw scope's own
                // density, giving equal x and y radii.
                val startStroke = with(arg3) { (2.0f).dp.toPx() }
                val endStroke = with(arg3) { (2.0f).dp.toPx() }
                // Both values packed into one long, the first in the high 32 bits
                arg3.drawRoundRect(
                    brush,
                    size = rect,
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(startStroke, endStroke)
                )
                Unit
            }
            15 -> {
                val arg1 = (first as SingleLiveEvent<*>)
                val arg2 = (second as Observer<Any?>)

                // compareAndSet flips pending from true to false atomically, so a value marked
                // pending reaches the wrapped observer at most once. Any later delivery of the
                // same value, from this wrapper or another, is dropped until pending is set again.
                if (arg1.pending.compareAndSet(true, false)) {
                    arg2.onChanged(p0)
                }
                Unit
            }
            16 -> {
                val arg1 = (first as Function1<Any?, Any?>)
                val arg2 = (second as SessionNotice)
                val arg3 = (p0 as String)

                // Passes the captured function the a_2 built from the notice, the received string
                // and 5.
                arg1(androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(arg2, arg3, 5))
                Unit
            }
            17 -> {
                val arg1 = (first as TopNotificationView)
                val arg2 = (second as TopNotificationModel.Content.Button)
                val arg3 = (p0 as View)

                TopNotificationView.onActionClicked(arg1, arg2, arg3)
            }
            18 -> {
                val arg1 = (first as Function0<*>)
                val arg2 = (second as Function0<*>)
                val arg3 = (p0 as InitStatus)

                // Only INITIALIZED runs the first callback; every other status runs the second
                // one.
                if (arg3 == InitStatus.INITIALIZED) {
                    arg1.invoke()
                } else {
                    arg2.invoke()
                }
                Unit
            }
            19 -> {
                val arg1 = (first as GamePageMainAction)
                val arg2 = (second as GamePageBottomNavBar)
                val arg3 = (p0 as View)

                // The clicked view is stored on the action before the bar's handler runs, so the
                // handler receives an action that already carries its view.
                arg1.setClickedView(arg3)

                arg2.onActionClick.invoke(arg1)
                Unit
            }
            20 -> {
                val arg1 = (first as String)
                val arg2 = (second as Function1<Any?, Any?>)
                val arg3 = (p0 as List<Any?>)

                // The argument order differs from the capture order: the received list comes
                // first, then the captured string and function. The mapped result is returned.
                SectionsMapper.mapSections(arg3, arg1, arg2)
            }
            21 -> {
                val arg1 = (first as BetCopilotViewModel)
                val arg2 = (second as BetCopilotItem)
                val arg3 = (p0 as Boolean)

                val expanded = arg3

                // Only an expansion dispatches an event; collapsing, which passes false, does
                // nothing.
                if (expanded) {
                    arg1.dispatch(BetCopilotEvent.Card.Expanded(arg2))
                }
                Unit
            }
            22 -> {
                val arg1 = (first as Function1<Any?, Any?>)
                val arg2 = (second as androidx.compose.ui.focus.FocusManager)
                val arg3 = (p0 as BetCopilotEvent)

                val event = arg3
                val focusManager = arg2

                // The event is always forwarded first. Only a SubmitPrompt also clears focus
                // afterwards, with force set to false.
                arg1(event)

                if (event is BetCopilotEvent.SubmitPrompt) {
                    focusManager.clearFocus(false)
                }
                Unit
            }
            23 -> {
                val arg1 = (first as SavedBetslipsController)
                // The path is the fixed saved-betslips segment followed by the captured string,
                // which is typed as nullable here.
                val arg2 = arrayOf("gwapi/savedbetslips", second as String?)
                val arg3 = (p0 as kotlinx.coroutines.CancellableContinuation<Any?>)

                val cdnApiClient = arg1.apiClientProvider.get()

                val successHandler = SavedBetslipsController.SuccessListener(arg3)
                val errorHandler = SavedBetslipsController.ErrorListener(arg3)

                // Unlike kind 5, the URL is built from path segments with no query parameters. The
                // headers come from createHeaderMap alone, with no extra header added.
                val url = cdnApiClient.urlBuilder.buildPathUrl(ProductType.SPORTS_BOOK, Arrays.asList(*arg2))

                cdnApiClient.requestQueue.enqueue(NetworkRequest(
                    url,
                    3,
                    SavedBetslipDto::class.java,
                    RequestHelpers.createHeaderMap(
                        url,
                        "url",
                        SavedBetslipDto::class.java,
                        "responseType"
                    ),
                    null,
                    NetworkRequest.Settings(
                        true,
                        0L,
                        false,
                        "",
                        false
                    ),
                    true,
                    true,
                    NetworkRequest.Callbacks(
                        successHandler,
                        errorHandler
                    ))
                )
                Unit
            }
            24 -> {
                val arg1 = (first as BetSlip)
                val arg2 = (second as RenlaFenCallback)
                p0 as BetslipPlaceResponseDto

                val betslip = arg1

                // Runs once a placement response arrives. It clears the placed bets and the
                // placing flag, then turns off loading on the attached fragment. If no fragment is
                // attached, that step is skipped.
                betslip.clearPlacedBets()
                betslip.isPlacing = false

                val betslipView = betslip.fragment

                betslipView?.setLoading(false)

                // The callback runs before the bet slip refreshes and notifies its change
                // listeners, so it sees the slip already cleared but not yet refreshed.
                arg2.invoke()
                betslip.refresh()
                betslip.changeNotifier.notifyChanged()
                Unit
            }
            25 -> {
                val arg1 = (first as LeagueViewHolder)
                val arg2 = (second as LeagueUiModel)
                p0 as View

                val clickHandler = arg1

                // The league captured at bind time is passed to the holder's click callback; the
                // clicked View is ignored.
                clickHandler.onLeagueClick.invoke(arg2)
                Unit
            }
            26 -> {
                val arg1 = (first as PreEventPageController)
                val arg2 = (second as PreEventHeaderUiModel)
                p0 as DisposableEffectScope

                val eventId = arg2

                // Reports the header's event id to the tracker each time the effect starts. The
                // branch returns y(1).
                arg1.eventTracker.onEventShown(eventId.event.id)

                androidx.navigation.compose.y(1)
            }
            27 -> {
                val arg1 = (first as State<*>)
                val arg2 = (second as Modifier)
                val arg3 = (p0 as LazyListScope)

                // Emits exactly five items with no key or content type, each drawn by
                // LoadingItemContent from the captured state and modifier.
                arg3.items(5, itemContent = composableLambdaInstance(
                    136684314,
                    true,
                    LoadingItemContent(arg1, arg2)
                ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
            28 -> {
                val arg1 = (first as Function1<Any?, Any?>)
                val arg2 = (second as TableMarketUiModel.Cell)
                p0 as SelectionUiModel

                // Only the cell's selectionId is passed on; the received SelectionUiModel is cast
                // and then ignored.
                arg1(arg2.selectionId)
                Unit
            }
            else -> {
                val arg1 = (first as OpenBetItem)
                val arg2 = (second as String)
                p0 as DisposableEffectScope

                val onQuickAction = arg1.actions

                // Either actions or its onBetVisible may be null, and either one being null skips
                // the visibility callback. The branch still returns m2 built from the item, the
                // string and 1.
                if (onQuickAction != null) {
                    onQuickAction.onBetVisible?.invoke(arg2)
                }
                androidx.compose.foundation.text.m2(arg1, arg2, 1)
            }
        }
    }
}
