/*
 * Packs many unrelated one-argument callbacks into a single Function1, with caseIndex choosing the
 * behaviour. Each case casts the two captured values, firstArg and secondArg, and the call
 * argument to the types that case needs. The cases handle text-click routing, comment merging,
 * analytics tagging, a network request, state copies, drawing and effect handling across several
 * screens. Cases run for their side effects return Unit, and reducer-style cases return a new
 * copied state. If caseIndex does not match the real types of the captured values or the argument,
 * the call fails with a ClassCastException at the first cast.
 */
package renlaFen.presentation.screens

import ag.obraria.virtualstadium.datasdk.services.y1

import android.content.Context
import android.view.View

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope as t0
import androidx.compose.ui.text.AnnotatedString

import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaCommentUiModel
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.battle.delegate.ArenaBattleCommentsDelegate

import casino.adapters.CasinoHotColdCategoryAdapter
import casino.composables.common.evdeNex.IndexAccessor
import casino.composables.common.evdeNex.IndexedItemMapper
import casino.viewModels.reliablefreespins.GameSelectionUiState
import casino.viewModels.reliablefreespins.RfsGameUiModel
import casino.viewModels.reliablefreespins.RfsSelectGameButtonUiModel

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.casino.betanojackpots.presentation.composables.winners.LazyWinnersItemLambda
import com.selrinix.casino.gameplay.presentation.GamePlayLifecycleObserver
import com.selrinix.casino.gameplay.presentation.GamePlayState
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.notificationcenter.core.analytics.models.NotificationEventData
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.FilterListUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.FilterUiModel
import com.selrinix.utils.Result2

import common.controllers.Request2
import common.helpers.CasinoCallbacks
import common.helpers.ResourceVersionHeaders

import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.VirtualAllResultsErrorCallback
import gr.valdelor.sportsbook.controllers.VirtualAllResultsSuccessCallback
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.leaguepicker.model.ui.RegionGroupUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionGroupViewHolder
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import gr.valdelor.sportsbook.myBets.actions.ActionMapper
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel

import BranoLio.ui.models.RequestHeaderFactory

import master.details.domain.models.MasterV2Score
import master.details.ui.mapping.questionForScore
import master.details.ui.questions.models.MasterQuestionContentUiModel

import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.common.appBar.AppBarItemType
import social.host.SocialHostEvent
import social.host.SocialHostState
import social.navigation.ComposeNavigationBridge
import social.onboarding.navigation.OnboardingNavBuilder.OnboardingRoutes
import social.onboarding.presentation.privacySelection.PrivacySelectionEvent
import social.profile.domain.models.Profile
import social.profileSettings.presentation.ProfileSettingsState
import social.profileSettings.presentation.ProfileSettingsViewModel

import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.casino.ui.CasinoState
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.sportsbook.ui.SportsStakeOfferEffect
import telnoFen.sportsbook.ui.composables.SportsStakeOfferActions

import streamPlayer.StreamPlayerViewModel

import tournaments.casino.presentation.screens.details.TournamentDetailsActions
import tournaments.casino.presentation.screens.details.TournamentDetailsEffect

import arch.states.ViewState

import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.graphics.Color

/**
 * Holds the two captured values and the case selector for the life of the instance. The same
 * object can be invoked any number of times, because no case changes firstArg, secondArg or
 * caseIndex.
 */
class DispatchingLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch returns either Unit or a value built from its inputs. Indices without their own
     * branch, such as 1, 2, negatives and anything above 28, fall through to the tournament-effect
     * handling in the final else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val text = this.firstArg as AnnotatedString
                val onRarityClick = this.secondArg as () -> Unit
                val offset = input as Int
                // Queries the annotated text at a zero-length range at the tapped offset with the
                // tag RARITY_LINK. Only the first match is used, and an empty result becomes null.
                val annotation = text.d(
                    offset,
                    offset,
                    "RARITY_LINK"
                ).firstOrNull()
                
                // The callback fires only when the first match's a equals open_rarity_modal. Null
                // matches and other values leave the click ignored.
                if (annotation?.a == "open_rarity_modal") {
                    onRarityClick()
                }
                return Unit
            }
            3 -> {
                val viewModel = this.firstArg as BattleScreenViewModel
                val isExpanded = this.secondArg as MutableState<Boolean>
                val satisfies = input as Boolean
                // The expanded flag is updated before the event is sent, so the UI state already
                // reflects the choice when the view model handles it.
                isExpanded.value = satisfies
                // A true argument maps to OnWriteCommentClicked and false to
                // OnViewAllCommentsClicked, so one boolean both toggles expansion and picks the
                // intent.
                viewModel.onEvent(
                    if (satisfies) {
                        BattleScreenIntent.OnWriteCommentClicked
                    } else {
                        BattleScreenIntent.OnViewAllCommentsClicked
                    }
                )
                return Unit
            }
            4 -> {
                val delegate = this.firstArg as ArenaBattleCommentsDelegate
                val comments = this.secondArg as List<ArenaCommentUiModel>
                val expandedComments = (input as ArenaChatSideUiModel).comments
                
                // Keep only the incoming comments the delegate still knows about, keyed by id
                val filteredExpanded = ArrayList<ArenaCommentUiModel>()
                for (comment in expandedComments) {
                    if (delegate.commentsById.containsKey(comment.id)) {
                        filteredExpanded.add(comment)
                    }
                }
                
                // Capacity for the id map comes from the filtered list size. The next line raises
                // it to at least 16 for small lists.
                val mapSize = kotlin.collections.j0.a(
                    kotlin.collections.u.s(filteredExpanded, 10)
                )
                val lookupMap = LinkedHashMap<Any, ArenaCommentUiModel>(if (mapSize < 16) 16 else mapSize)
                // If two filtered comments share an id, the later one overwrites the earlier in
                // the map.
                for (comment in filteredExpanded) {
                    lookupMap[comment.id] = comment
                }
                
                // The output order is the sorter's order of the captured comments, not the order
                // of the incoming side model.
                val sortedOriginal = delegate.commentsSorter.sort(comments)
                
                val mappedList = kotlin.collections.u.s(sortedOriginal, 10)
                val destList = ArrayList<ArenaCommentUiModel>(mappedList)
                // Each sorted comment is replaced by the incoming comment with the same id, if
                // there is one. For example, captured [A1, B1] and incoming [B2] known to the
                // delegate give [A1, B2]. Incoming comments whose ids are not in the captured list
                // are dropped.
                for (comment in sortedOriginal) {
                    destList.add(lookupMap[comment.id] ?: comment)
                }
                
                // The status is set to CONTENT regardless of how many comments survive, including
                // an empty list.
                return ArenaChatSideUiModel(
                    comments = destList,
                    status = ArenaCommentsStatus.CONTENT
                )
            }
            5 -> {
                val viewHolder = this.firstArg as CasinoHotColdCategoryAdapter.GameViewHolder
                val adapter = this.secondArg as CasinoHotColdCategoryAdapter
                val game = viewHolder.game
                // A view holder with no bound game does nothing and returns Unit.
                if (game != null) {
                    // The list index and a timestamped view of the thumbnail container are stored
                    // on the game before the long-click is reported, so the listener sees both. A
                    // null clickListener skips the report.
                    game.setIndexInList(viewHolder.absoluteAdapterPosition)
                    game.cachedFeedState = TimestampedView(viewHolder.binding.cvThumbContainer)
                    adapter.clickListener?.onGameLongClick(game)
                }
                return Unit
            }
            6 -> {
                val text = this.firstArg as AnnotatedString
                val onUrlClick = this.secondArg as (String) -> Unit
                val offset = input as Int
                // Same lookup as the rarity case but with the URL tag. Any first match is
                // accepted, whatever its value.
                val annotation = text.d(
                    offset,
                    offset,
                    "URL"
                ).firstOrNull()
                
                if (annotation != null) {
                    // The match's a is passed to the URL callback unchanged.
                    onUrlClick(annotation.a)
                }
                return Unit
            }
            7 -> {
                val currentState = this.firstArg as GameSelectionUiState.PendingSelection
                val game = this.secondArg as RfsGameUiModel
                // The call argument is ignored, and the captured pending selection is copied with
                // the captured game marked as selected. The select button is switched to READY.
                return currentState.copy(
                    currentlySelectedGame = game,
                    selectButtonUiModel = RfsSelectGameButtonUiModel.READY
                )
            }
            8 -> {
                val game = this.firstArg as CasinoGameViewModel?
                val gameId = this.secondArg as String
                // Fills the analytics callbacks for a game error on the game page. The captured
                // game id is used as the description.
                val callbacks = input as CasinoCallbacks
                callbacks.setEventCategory("GameError")
                callbacks.setEventAction("GameError")
                callbacks.setScreenName("GamePage")
                // A null game gives empty strings for the label, the GameID property and the
                // casinoProvider property, so every field is still set.
                callbacks.setEventLabel(game?.title ?: "")
                callbacks.setDescription(gameId)
                callbacks.setCustomProperty("GameID", game?.gameId ?: "")
                callbacks.setCustomProperty("casinoProvider", game?.gameProvider?.name ?: "")
                return Unit
            }
            9 -> {
                val webViewController = this.firstArg as GameWebViewController
                val gameStateFlow = this.secondArg as MutableState<*>
                // The captured state holder must contain a GamePlayState, otherwise the cast
                // fails.
                val state = gameStateFlow.value as GamePlayState
                // The game is unloaded only when the session has ended and the web view is
                // ready. Loading about:blank stops the running game without destroying the web
                // view.
                if (!state.isSessionActive && webViewController.isReady) {
                    Logger3.logError(
                        4,
                        "Webview",
                        "User logged out while playing; unloading the game"
                    )
                    val webView = webViewController.webView
                    // The web view is passed to FS.trackWebView just before the blank page is
                    // loaded into it.
                    FS.trackWebView(webView)
                    webView.loadUrl("about:blank")
                }
                // A new GamePlayLifecycleObserver is returned on every call, whether or not the
                // game was unloaded. The call argument is not read.
                return GamePlayLifecycleObserver()
            }
            10 -> {
                val viewBuilder = this.firstArg as (Context, Any?) -> View
                val uiState = this.secondArg as RegulatoryUiState
                val context = input as Context
                // Works only when the regulatory state is Shown, because any other subtype fails
                // the cast. The builder gets the context and the shown game, and its View is
                // returned.
                return viewBuilder(context, (uiState as RegulatoryUiState.Shown).game)
            }
            11 -> {
                val items = this.firstArg as List<Any?>
                val onClick = this.secondArg as y1
                val listScope = input as LazyListScope
                // Emits one lazy item per element of the captured list, with no key supplier.
                // IndexAccessor and the composable lambda both capture the same list, so each
                // item's content reads the element at its own index.
                listScope.items(
                    items.size,
                    null,
                    IndexAccessor(items, 2),
                    composableLambdaInstance(802480018, true, LazyWinnersItemLambda(1, items, onClick))
                )
                return Unit
            }
            12 -> {
                val widthAnim = this.firstArg as State<*>
                val colorAnim = this.secondArg as State<*>
                val drawScope = input as DrawScope
                // The high 32 bits of b() are read as a float and scaled by the width animation
                // value. For example, 200 with a value of 0.25 gives barWidth 50.
                val targetLeft = Float.fromBits((drawScope.b() shr 32).toInt())
                val barWidth = (widthAnim.value as Number).toFloat() * targetLeft
                val packedColor = (colorAnim.value as Color).a
                // The first packed value places x at the full extent minus barWidth, and y at 0.
                // With 200 and 50 this puts x at 150, so the bar grows in from the far edge.
                val opposingScopeX = Float.fromBits((drawScope.b() shr 32).toInt()) - barWidth
                // Offsets and sizes are packed as two float bit patterns in one long (x high, y low)
                val leftEdge = (opposingScopeX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val opposingScopeY = Float.fromBits((drawScope.b() and 0xFFFFFFFFL).toInt())
                // The second packed value holds barWidth and the low 32 bits of b() read as a
                // float, so the bar keeps that full second dimension.
                val rightEdge = (barWidth.toRawBits().toLong() shl 32) or (opposingScopeY.toRawBits().toLong() and 0xFFFFFFFFL)
                val cornerR = 0.0f
                // The colour comes from the colour animation's current value. It is passed to c1
                // together with both packed values and a zero radius.
                androidx.compose.ui.graphics.drawscope.DrawScope.c1(
                    drawScope,
                    packedColor,
                    leftEdge,
                    rightEdge,
                    cornerR,
                    null,
                    null,
                    0,
                    120
                )
                return Unit
            }
            13 -> {
                val controller = this.firstArg as SportsbookApiController
                val leagueId = this.secondArg as String
                // The request resolves the suspended caller through this continuation. The success
                // and error callbacks below both wrap it, so whichever fires resumes it.
                val continuation = input as kotlinx.coroutines.CancellableContinuation<VirtualAllResultsDto?>
                val sportsInstance = controller.serviceControllerFactory.createComponentController()
                val onSuccess = VirtualAllResultsSuccessCallback(continuation)
                val onError = VirtualAllResultsErrorCallback(continuation)
                // Only the captured league id is sent as a query parameter on the virtual results
                // path of the sportsbook product.
                val queryParams = arrayOf(QueryParameter("leagueId", leagueId))
                val url = sportsInstance.urlBuilder.buildUrl(
                    ProductType.SPORTS_BOOK,
                    "v4/api/virtuals/resultsdata",
                    *queryParams
                )
                val requestQueue = sportsInstance.requestQueue
                val headers = RequestHeaderFactory.create(url, "url", VirtualAllResultsDto::class.java, "responseType")
                val extraHeader = ResourceVersionHeaders.extraHeader
                // The resource-version header is written after the factory builds its headers, so
                // it overwrites any header of the same name.
                headers[extraHeader.name] = extraHeader.value
                // The request is only queued here, and the function returns Unit at once. The
                // result reaches the caller later through the continuation.
                requestQueue.addToQueue(
                    Request2(
                        url,
                        0,
                        VirtualAllResultsDto::class.java,
                        headers,
                        null,
                        Request2.Options(false, 0L, true, "", false),
                        false,
                        false,
                        Request2.Listeners(onSuccess, onError)
                    )
                )
                return Unit
            }
            14 -> {
                val event = this.firstArg as BetSlip
                val originalOdds = this.secondArg as BetslipCounterOfferStateHolder.CounterOfferResponseHandler
                val volleyError = input as VolleyError
                // The failure is handled first with the counter-offer response handler, and the
                // bet slip is refreshed after that, so the refresh sees the failure already
                // processed.
                event.onPlaceBetFailure(volleyError, originalOdds, 0)
                event.refresh()
                return Unit
            }
            15 -> {
                val viewHolder = this.firstArg as RegionGroupViewHolder
                val group = this.secondArg as RegionGroupUiModel
                // The click is forwarded to the holder with the captured group. The call argument
                // is ignored.
                viewHolder.onExpandCollapseClick(group)
                return Unit
            }
            16 -> {
                val callback = this.firstArg as (BetSlipGroupViewModel) -> Unit
                val group = this.secondArg as BetSlipGroupViewModel
                // Calls the captured callback with the captured group, which lets a click that
                // carries no data report which group it came from.
                callback(group)
                return Unit
            }
            17 -> {
                val filterState = this.firstArg as MarketFilterUIModel
                val toggleState = this.secondArg as SubTabFilterModel
                val uiState = input as UpcomingComponentsState
                // Reducer step. It returns a copy of the incoming state with the captured market
                // filters wrapped in ViewState.Success and the captured toggle state, leaving the
                // other fields as they were.
                return uiState.copy(
                    marketFiltersState = ViewState.Success(
                        data = filterState
                    ),
                    betBuilderPlusToggleState = toggleState
                )
            }
            18 -> {
                val dispatchAction = this.firstArg as (Any?) -> Unit
                val uiModel = this.secondArg as MasterQuestionContentUiModel
                val scoreResult = input as MasterV2Score
                // The question for the incoming score is resolved from the captured content model.
                // The result of the dispatch call is returned as it is.
                val question = uiModel.questionForScore(scoreResult)
                return dispatchAction(question)
            }
            19 -> {
                val notificationData = this.firstArg as NotificationEventData
                val analyticsContext = this.secondArg as NotificationCenterAnalyticsContext
                val callbacks = input as CasinoCallbacks
                
                callbacks.setEventCategory("NotificationCenter")
                callbacks.setEventAction("NotificationCenter")
                // Tags a notification-centre event. The description is the notification category,
                // and the remaining fields go in as custom properties.
                callbacks.setDescription(notificationData.category)
                callbacks.setCustomProperty("itemLabel", notificationData.notificationType)
                callbacks.setCustomProperty("itemName", notificationData.notificationName)
                // itemPosition is set only when the position is non-null, and it is converted with
                // toInt before becoming text.
                notificationData.position?.let { callbacks.setCustomProperty("itemPosition", it.toInt().toString()) }
                callbacks.setCustomProperty("vertical", analyticsContext.vertical)
                callbacks.setCustomProperty("sectionName", notificationData.section)
                // The read flag becomes the text Read or Unread rather than a boolean.
                callbacks.setCustomProperty("status", if (notificationData.isRead) "Read" else "Unread")
                callbacks.setCustomProperty("notification_id", notificationData.notificationId)
                callbacks.setScreenName("Notification Center Feed")
                
                return Unit
            }
            20 -> {
                val uiModel = this.firstArg as FilterListUiModel
                val onFilterClicked = this.secondArg as (FilterUiModel) -> Unit
                val lazyListScope = input as LazyListScope
                val filters = uiModel.filters
                // One lazy item per filter. Unlike the winners list, this one supplies a key
                // mapper built on the same filters list, so items can be keyed rather than
                // identified by position alone.
                lazyListScope.items(
                    filters.size,
                    IndexedItemMapper(ActionMapper(7), filters, 3),
                    IndexAccessor(filters, 5),
                    composableLambdaInstance(802480018, true, LazyWinnersItemLambda(2, filters, onFilterClicked))
                )
                return Unit
            }
            21 -> {
                val onEvent = this.firstArg as (SocialHostEvent) -> Unit
                val state = this.secondArg as SocialHostState
                val item = input as AppBarItemType
                // The clicked app-bar item is sent together with the current page read from the
                // captured state at the time of the click. The result of onEvent is returned.
                return onEvent(SocialHostEvent.OnNavMenuItemClick(item, state.currentPage))
            }
            22 -> {
                val navigationBridge = this.firstArg as ComposeNavigationBridge
                val context = this.secondArg as Context
                val sideEffect = input as PrivacySelectionEvent
                // GoToNext navigates to the avatar preset screen with true as the second argument.
                if (sideEffect is PrivacySelectionEvent.GoToNext) {
                    navigationBridge.navigateToRoute(OnboardingRoutes.ONBOARDING_AVATAR_PRESET_SCREEN, true)
                } else {
                    // Only two event kinds are handled. Anything other than GoToNext or
                    // ShowErrorMessage throws NoWhenBranchMatchedException.
                    if (sideEffect !is PrivacySelectionEvent.ShowErrorMessage) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The error toast always uses the generic error string from resources,
                    // whatever message the event carries.
                    val text = context.getText(R.string.generic___error).toString()
                    ToastPresenter.show(
                        context,
                        ToastInfo(
                            text,
                            ToastType.ERROR,
                            1,
                            48,
                            16
                        )
                    )
                }
                return Unit
            }
            23 -> {
                val profile = this.firstArg as Profile
                val vm = this.secondArg as ProfileSettingsViewModel
                val stateUpdate = input as ProfileSettingsState
                // Reducer step. It copies the incoming state, replacing the alias and the settings
                // items with values derived from the captured profile through the view model's
                // mapper.
                val alias = profile.alias
                val mapper = vm.settingsMapper
                return stateUpdate.copy(
                    alias = alias,
                    profileSettings = mapper.mapToItems(profile)
                )
            }
            24 -> {
                val scaleX = this.firstArg as Animatable<*, *>
                val scaleY = this.secondArg as Animatable<*, *>
                val scope = input as t0
                // scaleX's d() value is passed to both s and w, while scaleY's value goes only to
                // n.
                scope.s((scaleX.d() as Number).toFloat())
                scope.w((scaleX.d() as Number).toFloat())
                scope.n((scaleY.d() as Number).toFloat())
                return Unit
            }
            25 -> {
                val videoPlayer = this.firstArg as VideoPlayer
                val onFinish = this.secondArg as () -> Unit
                val position = input as Long
                // Seeks first and then runs the finish callback, so the callback runs after the
                // seek has been issued.
                videoPlayer.seekTo(position)
                onFinish()
                return Unit
            }
            26 -> {
                val viewModel = this.firstArg as CasinoStakeOfferViewModel
                val resultWrapper = this.secondArg as Result2<*>
                val uiState = input as CasinoState
                // The user info is written into the data of the view model's current state, not
                // the incoming state's data. Only a Result2.Success is accepted, because any other
                // kind fails the cast.
                val updatedUserInfo = (viewModel.getState() as CasinoState)
                    .data.copy(userInfo = (resultWrapper as Result2.Success<*>).value as CasinoStakeOfferUserInfo)
                // The incoming state keeps its other fields, with loading cleared and the rebuilt
                // data applied.
                return uiState.copy(isLoading = false, data = updatedUserInfo)
            }
            27 -> {
                val context = this.firstArg as Context
                val actions = this.secondArg as SportsStakeOfferActions
                val effect = input as SportsStakeOfferEffect
                when (effect) {
                    is SportsStakeOfferEffect.ToastError -> {
                        // The toast text is resolved from the effect's resource id with the
                        // captured context at the time the effect is handled.
                        ToastPresenter.showError(
                            context,
                            12,
                            context.getString(effect.messageResId)
                        )
                    }
                    is SportsStakeOfferEffect.NavigateToLogin -> {
                        actions.onLogin()
                    }
                    is SportsStakeOfferEffect.NavigateToUrl -> {
                        actions.onNavigateToUrl(effect.url)
                    }
                    is SportsStakeOfferEffect.Dismiss -> {
                        actions.onClose()
                    }
                    is SportsStakeOfferEffect.NavigateBack -> {
                        actions.onNavigateBack()
                    }
                    is SportsStakeOfferEffect.OptedInSuccessfully -> {

                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            28 -> {
                val viewModel = this.firstArg as StreamPlayerViewModel
                val code = this.secondArg as Int?
                val throwable = input as Throwable
                // The error is passed on with the captured code, which may be null.
                viewModel.reportError(throwable, code)
                return Unit
            }
            else -> {
                val actions = this.firstArg as TournamentDetailsActions
                val context = this.secondArg as Context
                val effect = input as TournamentDetailsEffect
                // Routes tournament-details effects to the captured actions. Only ShowToast uses
                // the context, to turn its text into a string for an error toast.
                when (effect) {
                    is TournamentDetailsEffect.Close -> {
                        actions.onClose()
                    }
                    is TournamentDetailsEffect.NavigateBack -> {
                        actions.onNavigateBack()
                    }
                    is TournamentDetailsEffect.NavigateToLogin -> {
                        actions.onNavigateToLogin()
                    }
                    is TournamentDetailsEffect.ShowToast -> {
                        ToastPresenter.showError(
                            context,
                            12,
                            effect.uiText.asString(context)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
