/*
 * Packs many small callbacks into one reusable function object, which keeps two captured values
 * and picks its behaviour from an integer code. A call to invoke first tests that code, then casts
 * the two captured values and the single argument to the types that branch expects, and either
 * changes state as a side effect or returns a newly built value. Most branches return Unit.
 * Branches 3, 13, 20 and 25 return a copied state, an updated list or a disposable. The captured
 * values are never reassigned, so the same instance gives the same behaviour on every call, and a
 * value of the wrong type causes a ClassCastException at the first cast that reaches it.
 */
package androidx.compose.foundation.pager

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.layout.d1
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.r1
import androidx.compose.ui.layout.LayoutCoordinates
import arena.domain.model.battle.ArenaBattle
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleScreenUiState
import arena.presentation.screens.battle.BattleScreenViewModel
import renlaFen.presentation.CapturedActionInvoker
import calendar.v3.presentation.screens.ValueWrapper
import casino.enums.GamePageMainAction
import casino.navigation.CasinoMissionNavigation
import casino.navigation.CasinoNavigationArgs
import com.android.volley.VolleyError
import com.google.gson.JsonElement
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.notificationcenter.core.analytics.models.FilterClickEventData
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.ui.utils.GlobalLayoutListener
import common.helpers.CasinoCallbacks
import common.helpers.ShareBetListener
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.pushcashout.PushCashOutHelper
import common.models.CashoutUpdateDto
import common.views.GamePageBottomNavBar
import ralmeTec.domain.model.all.replaceSectionById
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.PopularLeagueViewHolder
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.ui.composables.lineups.AttachStateListener
import gr.valdelor.sportsbook.ui.composables.lineups.LayoutListenerDisposable
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState
import gr.valdelor.sportsbook.viewModels.ShareBetslipData
import app.device.ToStringHelper
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.models.MarketCardUtils
import loyalty.domain.model.LoyaltyCompletedPhaseHeader
import loyalty.ui.timeline.viewholder.CompletedPhaseViewHolder
import master.common.models.BallParticle
import java.util.Date
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.feed.presentation.FeedState
import social.navigation.ComposeNavigationBridge
import social.onboarding.navigation.OnboardingNavBuilder
import social.singlePost.presentation.SinglePostEvent
import social.singlePost.presentation.SinglePostState

/**
 * Shared function object; [kind] selects which of the captured behaviours runs.
 */
class p(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Every cast is unchecked until it runs, so the caller must pair each kind with captured
     * values and an argument of the right types. Any kind without its own branch, such as 1, 2 or
     * 8, falls through to the graphics-layer branch at the end.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val function = first as Function2<Any?, Any?, Any?>
                val state = second as q
                function.invoke(
                    (input as d1.c).getIndex(),
                    state.o().b,
                )
                Unit
            }

            3 -> {
                val battle = first as ArenaBattle
                val players = second as ArrayList<*>
                val state = input as BattleScreenUiState
                val tag = BattleScreenViewModel.TAG
                val startTime = battle.startTime
                val date = Date(startTime)
                // Returns a new copy of the state rather than changing the argument. The screen is
                // closed, the players are replaced with the captured list, and the match is marked
                // as started. The start time is turned into a Date by treating the battle's value
                // as milliseconds since the epoch, so 0 would give 1970-01-01T00:00:00Z.
                state.copy(
                    screenState = BattleScreenContract.BattleScreenState.CLOSED,
                    players = players,
                    startTime = date,
                    hasMatchStarted = true,
                )
            }

            4 -> {
                val backStack = first as NavBackStack
                val navigation = second as CasinoMissionNavigation
                val providerId = input as String
                val navigationMode = navigation.navigationMode
                // The argument is the provider id. It is combined with the navigation mode read
                // from the captured navigation object at call time, and the result is pushed onto
                // the back stack, so a later mode change applies to later pushes.
                backStack.push(
                    CasinoNavigationArgs(
                        navigationMode,
                        providerId,
                    ),
                )
                Unit
            }

            5 -> {
                val function = first as Function3<Any?, Any?, Any?, Any?>
                val list = second as List<*>
                val checked = input as Boolean
                // first() throws NoSuchElementException when the captured list is empty. The
                // second argument is always the literal 0 and the third is the Boolean passed in.
                function.invoke(
                    list.first(),
                    0,
                    checked,
                )
                Unit
            }

            6 -> {
                val angleState = first as State<*>
                val brush = second as r1
                val scope = input as DrawScope
                val angle = (angleState.value as Number).toFloat()
                // The pivot and the rotation angle are read on every draw, so a change to the
                // angle state shows up on the next frame.
                val pivot = scope.x0()
                val drawContext = scope.drawContext
                val previousSize = drawContext.b()
                drawContext.canvas.a()
                // The finally block restores the draw context with the size saved before the
                // transform, so the rotation never leaks into later drawing, even if drawing
                // throws.
                try {
                    drawContext.g().g(
                        pivot,
                        angle,
                    )
                    DrawScope.e0(
                        scope,
                        brush,
                        Float.fromBits((scope.b() shr 32).toInt()),
                        0L,
                        0.0f,
                        60,
                    )
                } finally {
                    ToStringHelper.restoreDrawContext(
                        drawContext,
                        previousSize,
                    )
                }
                Unit
            }

            7 -> {
                val positionState = first as MutableState<*>
                val heightState = second as j1
                val coordinates = input as LayoutCoordinates
                // The position is stored first and the height second. The height is the low 32
                // bits of the packed value, read as an Int (the bitwise AND with 4294967295L keeps
                // only those bits).
                val position = coordinates.x(0L)
                positionState.setValue(androidx.compose.ui.geometry.d(position))
                heightState.e((coordinates.a() and 4294967295L).toInt())
                Unit
            }

            9 -> {
                val helper = first as PushCashOutHelper
                val element = second as JsonElement
                // The update DTO is only cast and never read. Every listener receives the captured
                // JSON element instead, so all listeners see the same payload in list order.
                input as CashoutUpdateDto
                for (listener in helper.listeners) {
                    listener.onCashoutUpdate(element)
                }
                Unit
            }

            10 -> {
                val loadingState = first as ParcelableSnapshotMutableState
                val onDone = second as androidx.activity.k
                // The loading flag is cleared and the completion callback runs whether or not an
                // error was passed.
                val error = input as Throwable?
                loadingState.value = false
                onDone.invoke()
                Unit
            }

            11 -> {
                val loadingState = first as MutableState<*>
                val onDone = second as androidx.activity.compose.g
                // Same steps as branch 10, but for a generic MutableState and a different callback
                // type. The loading flag is set to false before the callback, so the callback
                // already sees loading as finished.
                val error = input as Throwable?
                loadingState.setValue(false)
                onDone.invoke()
                Unit
            }

            12 -> {
                val action = first as GamePageMainAction
                val bar = second as GamePageBottomNavBar
                val view = input as View
                // The view is bound to the action before the tab click is reported, so the handler
                // can rely on the action already being tied to the tapped view.
                action.bindView(view)
                bar.onTabClick.invoke(action)
                Unit
            }

            13 -> {
                val sectionId = first as String
                val function = second as Function1<Any?, Any?>
                val sections = input as List<*>
                @Suppress("UNCHECKED_CAST")
                (sections as List<ralmeTec.domain.model.all.DashboardSection>).replaceSectionById(sectionId, function as (ralmeTec.domain.model.all.DashboardSection) -> ralmeTec.domain.model.all.DashboardSection)
            }

            14 -> {
                val fragment = first as BetSlipFragment
                val viewModel = second as BetslipViewModel
                val data = input as ShareBetslipData
                val bets = ArrayList<String>()
                // Bets whose serializer result is null are skipped, so the list passed to the
                // share sheet can be shorter than data.bets.
                for (dto in data.bets) {
                    val serialized = fragment.serializer.serialize(dto)
                    if (serialized != null) {
                        bets.add(serialized)
                    }
                }
                val analytics = fragment.betslipAnalytics
                val dataBets = data.bets
                val betTypes = ArrayList<String>()
                // Null bet types are dropped before joining. For example, types "single", null and
                // "system" join to "single,system".
                for (dto in dataBets) {
                    val betType = dto.betType
                    if (betType != null) {
                        betTypes.add(betType)
                    }
                }
                var joinedTypes = betTypes.joinToString(",")
                // With no non-null types, or only blank ones, the joined text is blank, so the
                // analytics value becomes "-" instead of an empty string.
                if (joinedTypes.isBlank()) {
                    joinedTypes = "-"
                }
                val event = ToStringHelper.createEvent(
                    "Share Betslip",
                    "Open",
                    BetslipEvent(),
                )
                val builder = androidx.compose.material.o(joinedTypes, 4)
                // The builder adds the joined types to the event before its model is read and
                // tracked. If these two steps were swapped, the tracked model would lack the bet
                // types.
                builder.invoke(event)
                val model = event.model
                analytics.analyticsEngine.track(model)
                // The whole betslip held by the view model is serialized separately from the
                // individual bets, and both are passed to the share sheet with the bonus results
                // from the argument.
                val serializedBetslip = fragment.serializer.serialize(viewModel.betslip)
                val host = fragment.host
                val parentFragmentManager = fragment.getParentFragmentManager()
                val accaBonusResult = data.accaBonusResult
                val boosterResult = data.betBuilderBoosterResult
                val controller = host.placementController
                // The listener wraps the same placement controller whose common flow opens the
                // sheet.
                controller.commonFlow.showShareBetslip(
                    parentFragmentManager,
                    serializedBetslip,
                    bets,
                    accaBonusResult,
                    boosterResult,
                    ShareBetListener(controller),
                )
                Unit
            }

            15 -> {
                val slip = first as BetSlip
                val onError = second as CapturedActionInvoker
                input as VolleyError
                // Clears the placing state and the in-progress flag before the error callback, so
                // the callback never sees a placement still marked as running.
                slip.resetPlacingState()
                slip.placementInProgress = false
                val fragment = slip.fragment
                if (fragment != null) {
                    // The progress indicator is hidden only when the slip still has a fragment.
                    // Without one, this step is skipped.
                    fragment.setProgressVisible(false)
                }
                onError.invoke()
                // The state is refreshed and the task queue reset only after the error callback
                // has run.
                slip.refreshState()
                slip.taskQueue.reset()
                Unit
            }

            16 -> {
                val stories = first as List<*>
                val refactoring = second as HomeFragmentRefactoring
                input as FrameLayout
                // Visibility values follow Android's View constants, where 0 is VISIBLE and 8 is
                // GONE. A non-empty list shows a hidden stories row, and an empty list hides a
                // visible one.
                if (stories.isNotEmpty()) {
                    val topBar = refactoring.topBarView
                    if (topBar != null) {
                        val recyclerView = topBar.recyclerView
                        // Only the GONE state is changed, so a row that is INVISIBLE stays as it
                        // is.
                        if (recyclerView.visibility == 8) {
                            recyclerView.visibility = 0
                        }
                    }
                } else {
                    val topBar = refactoring.topBarView
                    if (topBar != null) {
                        val recyclerView = topBar.recyclerView
                        if (recyclerView.visibility == 0) {
                            recyclerView.visibility = 8
                        }
                    }
                }
                val adapter = refactoring.storiesAdapter
                if (adapter != null) {
                    // The adapter gets the list in both cases, including an empty one, so old
                    // stories do not remain in it.
                    adapter.r(stories)
                }
                Unit
            }

            17 -> {
                val holder = first as PopularLeagueViewHolder
                val league = second as PopularLeagueUiModel
                input as View
                val onItemClick = holder.onItemClick
                // If no click handler is set, the click does nothing.
                onItemClick?.invoke(league)
                Unit
            }

            18 -> {
                val betsFragment = first as BetsFragmentV2
                val event = second as EventDto
                val streamState = input as LiveStreamViewState
                // The stream state passed in is sent together with the captured event as one
                // success action. The fragment does not change any state itself.
                betsFragment.betsViewModel.onAction(
                    BetsAction.StreamLoadSuccess(
                        streamState,
                        event,
                    ),
                )
                Unit
            }

            19 -> {
                val dependencies = first as PreEventListDependencies
                val pageState = second as j1
                val page = input as Int
                // The page state is updated before the swipe callback runs, so the callback and
                // any readers of the state see the same page.
                pageState.e(page)
                dependencies.onInsightsSwiped.invoke(page)
                Unit
            }

            20 -> {
                val view = first as View
                val state = second as MutableState<*>
                input as androidx.compose.runtime.DisposableEffectScope
                // One update function is shared by the attach listener, the layout listener and
                // the first manual call. This keeps the state in sync with the view from the first
                // frame, not just after the next attach or layout event.
                val update = androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2(
                    state,
                    view,
                    16,
                )
                val attachListener = AttachStateListener(update, state)
                val layoutListener = GlobalLayoutListener(update, 1)
                // The observer obtained here is kept in the disposable, so removal targets the
                // same observer the layout listener was added to.
                val viewTreeObserver = view.getViewTreeObserver()
                view.addOnAttachStateChangeListener(attachListener)
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // Runs the update once right away, because neither listener fires until the view
                // is next attached or laid out.
                update.invoke()
                // Returned as the effect's disposable so that both listeners can be removed when
                // the effect leaves the composition.
                LayoutListenerDisposable(
                    view,
                    attachListener,
                    viewTreeObserver,
                    layoutListener,
                )
            }

            21 -> {
                val holder = first as CompletedPhaseViewHolder
                val header = second as LoyaltyCompletedPhaseHeader
                input as View
                // Only the header's id is passed to the click handler, not the whole header.
                holder.onHeaderClick.invoke(header.headerId)
                Unit
            }

            22 -> {
                val particles = first as SnapshotStateList<*>
                val paint = second as Paint
                val scope = input as DrawScope
                val iterator = particles.listIterator()
                // Draws each ball rising from the centre, scaling and fading with its progress
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val particle = iterator.next() as BallParticle
                    // With progress p, a particle starts at the centre and moves by targetY times
                    // p. For example, with a centre y of 400, targetY of -200 and p of 0.5, y is
                    // 300.
                    val progress = (particle.animProgress.d() as Number).toFloat()
                    val scale = InsetsPaddingListener.scaleDelta(particle.maxScale, 1.0f, progress, 1.0f)
                    // The x coordinate comes from the high 32 bits of the packed centre and the y
                    // coordinate from the low 32 bits. The particle's own xOffset is added to x.
                    val x = Float.fromBits((scope.x0() shr 32).toInt()) + particle.xOffset
                    val centerY = Float.fromBits((scope.x0() and 4294967295L).toInt())
                    val y = particle.targetY * progress + centerY
                    paint.textSize = particle.size
                    // The alpha fades as progress rises. For example, p 0 gives 255, p 0.5 gives
                    // 127 (127.5 rounded toward zero) and p 1 gives 0. coerceIn keeps the result
                    // in range if progress goes outside 0 to 1.
                    paint.alpha = ((1.0f - progress) * 255).toInt().coerceIn(0, 255)
                    val nativeCanvas: Canvas = scope.drawContext.canvas.nativeCanvas
                    // Saving and then restoring to the returned count in finally limits each
                    // particle's scale to that particle's own draw.
                    val save = nativeCanvas.save()
                    try {
                        nativeCanvas.scale(scale, scale, x, y)
                        // The shared Paint is changed for every particle, so its text size and
                        // alpha after the loop are those of the last particle drawn.
                        nativeCanvas.drawText("\u26bd", x, y, paint)
                    } finally {
                        nativeCanvas.restoreToCount(save)
                    }
                }
                Unit
            }

            23 -> {
                val position = first as String
                val context = second as NotificationCenterAnalyticsContext
                val builder = input as CasinoCallbacks
                // Sets the fixed event texts before the custom properties, with "Error Occurred"
                // as the event name. The position and vertical are added as custom properties, and
                // the page type comes from the analytics context.
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Error Occurred",
                )
                builder.setCustomProperty("itemPosition", position)
                builder.setCustomProperty("vertical", context.vertical)
                builder.setPageType(context.pageType)
                Unit
            }

            24 -> {
                val clickData = first as FilterClickEventData
                val context = second as NotificationCenterAnalyticsContext
                val builder = input as CasinoCallbacks
                MarketCardUtils.fillTexts(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Notification Category Click",
                )
                // The event category comes from the clicked filter, and the position is converted
                // to a String because custom properties take text.
                builder.setEventCategory(clickData.category)
                builder.setCustomProperty(
                    "itemPosition",
                    java.lang.String.valueOf(clickData.position),
                )
                builder.setCustomProperty("vertical", context.vertical)
                builder.setCustomProperty(
                    "status",
                    if (clickData.hasUnreadNotifications) {
                        "Unread"
                    } else {
                        "Read"
                    },
                )
                // Unlike branch 23, this branch uses a fixed page type rather than the one from
                // the analytics context.
                builder.setPageType("Notification Center Feed")
                Unit
            }

            25 -> {
                val feedPosts = first as FeedState.FeedPosts
                val menuData = second as PostMenuData
                input as FeedState
                // The incoming feed state is only cast. The result is a copy of the captured posts
                // state with the post menu sheet opened for the captured menu data.
                feedPosts.copy(
                    bottomSheetType = BottomSheetModel.PostMenu(menuData),
                )
            }

            26 -> {
                val navigator = first as ComposeNavigationBridge
                val function = second as Function1<Any?, Any?>
                val builder = input as androidx.navigation.n0
                // The captured function is wrapped for the nested graph content. The new graph
                // starts at the welcome screen route, with no custom argument types.
                val onCompletion = ValueWrapper(3, function)
                val graphContent = androidx.compose.foundation.gestures.k1(navigator, onCompletion, 19)
                val typeMap = emptyMap<Any?, Any?>()
                val routeClass = OnboardingNavBuilder.OnboardingRoutes::class
                val startDestination = OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_WELCOME_SCREEN
                // The nested builder reuses the parent builder's value h, so both builders share
                // that object.
                val provider = builder.h
                val graphBuilder = androidx.navigation.n0(
                    provider,
                    startDestination,
                    routeClass,
                    typeMap,
                )
                // The graph content must run on the nested builder before c() is called. If c()
                // ran first, the resulting destination would not include the routes that the
                // content adds.
                graphContent.invoke(graphBuilder)
                val destination = graphBuilder.c()
                // The finished nested destination is added to the parent builder's list j.
                builder.j.add(destination)
                Unit
            }

            27 -> {
                val function = first as Function1<Any?, Any?>
                val textState = second as MutableState<*>
                val text = input as String
                // The text state is updated before the callback, so the callback and
                // recompositions both see the new text.
                textState.setValue(text)
                function.invoke(text)
                Unit
            }

            28 -> {
                val function = first as Function1<Any?, Any?>
                val content = second as SinglePostState.SinglePostContent
                val intValue = input as Int
                // Both the owner and the post type are read from the same model. A model that is
                // not a BasePostModel throws ClassCastException here.
                val postOwner = (content.feedUiModel as BasePostModel).configuration.postOwner
                val postType = (content.feedUiModel as BasePostModel).configuration.postType
                function.invoke(
                    SinglePostEvent.OnCommentToPost(
                        intValue,
                        postOwner,
                        postType,
                    ),
                )
                Unit
            }

            else -> {
                val scaleState = first as State<*>
                val alphaState = second as State<*>
                val layer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                // Both scale axes come from the same state, so scaling is always uniform. Alpha is
                // read from a separate state, and all three values are read each time the layer
                // block runs.
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                layer.alpha = (alphaState.value as Number).toFloat()
                Unit
            }
        }
    }
}
