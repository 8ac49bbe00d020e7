/*
 * Implements one shared single-argument callback whose behaviour is fixed per instance by the
 * integer selector, so many small callbacks across casino, sportsbook, social and update screens
 * reuse one class. Each branch casts the two captured values, and the call argument where it uses
 * it, to the types it expects. It then fires a listener, fills a Compose lazy list or graphics
 * layer, writes a MutableState, or builds and returns a copied state object. Branches that only
 * act return Unit, while the state-building branches return the new state, so callers must keep
 * that result. A selector with no case of its own falls through to the web view branch, and a
 * capture of the wrong type fails with a ClassCastException.
 */
package androidx.compose.foundation.layout
import androidx.compose.ui.unit.dp


import BranoLio.ui.InsightCardsLambda
import BranoLio.ui.models.AnalyticsEventHelper
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerLambda
import android.webkit.WebView
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import arch.states.LoadState
import arena.presentation.components.comments.ItemContentLambda
import arena.presentation.components.comments.ItemContentTypeLambda
import arena.presentation.components.comments.ItemKeyLambda
import casino.adapters.TopWinnersAdapter
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.missions.details.MissionDetailsReducer
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.MissionDetailsUpdate
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewholders.CasinoGameViewHolder
import casino.viewholders.TopWinnersViewHolder
import com.fullstory.FS
import com.raltefen.kds.globals.KdsColors
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.CasinoGamesRowUiModel
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.betting_common.presentation.message.MessagesUiModel
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.ui.PicksContentTypeLambda
import com.selrinix.sportsbook.smartpicks.presentation.ui.PicksItemLambda
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksComposables
import com.selrinix.updatemanager.views.UpdateManagerEffect
import common.fragments.GenericGamesContainerFragment
import common.geo.GeoLocationManager
import common.helpers.AnalyticsEventBuilder
import common.helpers.SbCasinoUserHelper
import common.helpers.TrustedDeviceRepository
import common.helpers.analytics.betslip.BetslipSurface
import common.models.BaseResponse
import common.models.bonus.model.InGameNotification
import common.models.casino.CasinoGameInfoConfigDto
import common.models.geo.GeolocationBehaviorConfigDto
import common.widgets.RaltefenWebView
import gr.valdelor.sportsbook.betslip.model.BetslipEntry
import gr.valdelor.sportsbook.betslip.model.BetslipFooterModel
import gr.valdelor.sportsbook.betslip.model.BetslipSelectionEntry
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipState
import gr.valdelor.sportsbook.betslip.model.FooterBonus
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder
import gr.valdelor.sportsbook.state.SportsbookState
import gr.valdelor.sportsbook.viewModels.SportsOverview
import gr.valdelor.sportsbook.viewModels.hottab.HotTabContent
import social.core.presentation.helpers.pools.RaltefenPlayerVideoPool
import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.common.bottomSheet.BottomSheetType
import social.core.presentation.models.posts.PostItem
import social.core.presentation.models.posts.PostUiModel
import social.core.presentation.models.posts.menuOptions.PostMenuOptions
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEffect
import social.singlePost.presentation.SinglePostState
import social.ui.components.posts.common.PostAction
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Shared single-argument lambda: [a] selects which body runs, [b] and [c_4] hold its captured values.
 */
class s0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    /**
     * The suppression is needed because several branches cast to generic function types and to
     * MutableState<Any?>, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The branches for 3, 4, 15, 20 and 25, and the fallback, ignore p1 and use only the
        // captured values.
        when (this.a) {
            3 -> {
                val viewHolder = this.b as TopWinnersAdapter.TopWinnerViewHolder
                val adapter = this.c_4 as TopWinnersAdapter
                // A holder not yet bound to a winner returns before any listener is reached, so a
                // click on such a row does nothing.
                val topWinner = viewHolder.topWinner ?: return Unit
                // The adapter's click handler target must be the TopWinnersViewHolder whose
                // listener receives the winner, or the cast fails.
                val winnersHolder = adapter.clickHandler.target as TopWinnersViewHolder
                winnersHolder.listener.onTopWinnerClick(topWinner)
                return Unit
            }
            4 -> {
                val fragment = this.b as GameInfoOnboardingFragment
                val config = this.c_4 as CasinoGameInfoConfigDto?
                val pool = fragment.playerPool
                // A null config still acquires a player, but the URL passed is then the empty
                // string.
                val videoUrl = config?.getOnBoardingVideoUrl() ?: ""
                // Unlike the listener branches, this returns the acquired player to the caller.
                return RaltefenPlayerVideoPool.acquirePlayer(pool, videoUrl, RaltefenPlayerVideoPool.RaltefenPlayerType.SIMPLE, 4)
            }
            5 -> {
                val missionDetailsViewModel = this.b as MissionDetailsViewModel
                val update = this.c_4 as MissionDetailsUpdate
                // The argument is the state being replaced, and the value returned here takes its
                // place.
                val listValue = p1 as MissionDetailsState
                // The details fed to the reducer come from the view model's current state, not
                // from the argument, so the update is applied to the latest details.
                val viewModelState = missionDetailsViewModel.getState()() as MissionDetailsState
                val updatedState = MissionDetailsReducer.reduce(viewModelState.details, update)
                // Only the details are taken from the reduced result; the base fields come from
                // the argument and the other arguments are passed as fixed values.
                return MissionDetailsState.copyWith(listValue, updatedState, null, false, 13)
            }
            6 -> {
                val viewModel = this.b as CasinoGameViewModel
                val holder = this.c_4 as CasinoGameViewHolder
                val isFavorite = p1 as Boolean
                // The position is stored on the view model before the listener fires, so a
                // listener that reads it sees the tile's present adapter slot.
                viewModel.setListPosition(holder.getAbsoluteAdapterPosition())
                val listener = holder.itemBinder.`this$0`.gameListener
                // When no game listener is set, the favourite change is dropped without notice.
                listener?.onFavoriteChanged(viewModel, isFavorite)
                return Unit
            }
            8 -> {
                val shape = this.b as RoundedCornerShape
                val scaleState = this.c_4 as androidx.compose.runtime.State<*>
                val layerScope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                // Both axes read the same state value, which must be a Number, so scaling is
                // uniform; for example, 1.05 gives scaleX = scaleY = 1.05f.
                layerScope.scaleX = (scaleState.value as Number).toFloat()
                layerScope.scaleY = (scaleState.value as Number).toFloat()
                // The elevation is converted with the layer's own density; for example, 32 dp at
                // density 2.0 gives 64 px.
                layerScope.shadowElevation = with(layerScope) { (32).dp.toPx() }
                layerScope.shape = shape
                // Content is not clipped to the shape, but the shape still sets the outline the
                // shadow is drawn from.
                layerScope.clip = false
                // One colour is used for both the ambient and the spot shadow, so the two stay
                // consistent.
                val shadowColor = KdsColors.shadowColor
                layerScope.ambientShadowColor = shadowColor
                layerScope.spotShadowColor = shadowColor
                return Unit
            }
            9 -> {
                val sectionUiModel = this.b as CasinoGamesRowUiModel
                val onGameClick = this.c_4 as (Any?) -> Any?
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The item count and every per-index lambda read this same list instance, so an
                // index from 0 to size minus 1 is valid for each of them.
                val gamesList = sectionUiModel.games
                val contentTypeProvider = androidx.compose.animation.core.f2(11)
                val keyProvider = ItemKeyLambda(2, gamesList, contentTypeProvider)

                lazyListScope.items(
                    gamesList.size,
                    keyProvider,
                    ItemContentTypeLambda(gamesList, 2),
                    composableLambdaInstance(802480018, true, ItemContentLambda(1, gamesList, onGameClick)) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            10 -> {
                val messagesUiModel = this.b as MessagesUiModel
                val onMessageClick = this.c_4 as (Any?) -> Any?
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // This follows the same pattern as branch 9, with the message list and message
                // click callback in place of games.
                val messages = messagesUiModel.messages
                val contentTypeProvider = androidx.compose.animation.core.f2(14)
                val keyProvider = ItemKeyLambda(3, messages, contentTypeProvider)

                lazyListScope.items(
                    messages.size,
                    keyProvider,
                    ItemContentTypeLambda(messages, 3),
                    composableLambdaInstance(802480018, true, ItemContentLambda(2, messages, onMessageClick)) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            11 -> {
                val uiState = this.b as SmartPicksUiState
                val onRetry = this.c_4 as () -> Any?
                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // Exactly one header item is always added first: insight cards when showInsights
                // is set, otherwise a placeholder, so the first slot is never empty.
                if (uiState.showInsights) {
                    val item = composableLambdaInstance(786940702, true, InsightCardsLambda(uiState, 3))
                    lazyListScope.item(content = item as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                } else {
                    lazyListScope.item(content = SmartPicksComposables.headerPlaceholder as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
                // Each content state adds one shape of body: Loaded expands to one item per
                // section, and Loading, Empty and Error each add a single fixed item.
                val uiContent = uiState.content
                if (uiContent is SmartPicksUiState.Content.Loading) {
                    lazyListScope.item(content = SmartPicksComposables.loading as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                } else if (uiContent is SmartPicksUiState.Content.Loaded) {
                    val sections = uiContent.picks
                    // The key is null, so these items are keyed by position, and each item's
                    // composable gets the whole uiState and the retry callback.
                    lazyListScope.items(
                        sections.size,
                        null,
                        PicksContentTypeLambda(0, sections),
                        composableLambdaInstance(2039820996, true, PicksItemLambda(sections, uiState, onRetry)) as @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                    )
                } else if (uiContent is SmartPicksUiState.Content.Empty) {
                    lazyListScope.item(content = SmartPicksComposables.empty as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                } else if (uiContent is SmartPicksUiState.Content.Error) {
                    lazyListScope.item(content = SmartPicksComposables.error as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                } else {
                    // This is reached only by a content subclass other than the four handled here.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                val nextSize = this.b as androidx.compose.runtime.MutableState<*>
                val currentSize = this.c_4 as androidx.compose.runtime.MutableState<Any?>
                val nullableSize = p1 as androidx.compose.ui.unit.IntSize

                // While the captured flag is true, size reports are ignored, so currentSize keeps
                // the last size seen while the flag was false; the flag must hold a Boolean.
                val hasSize = nextSize.value as Boolean
                if (hasSize) return Unit

                val newSize = nullableSize
                // For example, a report of 300×120 while the flag is false becomes the new current
                // size.
                currentSize.value = newSize
                return Unit
            }
            13 -> {
                val refreshCallback = this.b as AutoVerticalPagerLambda
                val navigateCallback = this.c_4 as androidx.compose.foundation.ActionFunction
                val updateState = p1 as UpdateManagerEffect
                // Dismiss runs the refresh callback, OpenStore runs the navigate callback, and any
                // other effect type throws.
                if (updateState is UpdateManagerEffect.Dismiss) {
                    refreshCallback.invoke()
                } else if (updateState is UpdateManagerEffect.OpenStore) {
                    navigateCallback.invoke()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                val fragment = this.b as GenericGamesContainerFragment
                val notification = this.c_4 as InGameNotification
                val actionType = p1 as InGameNotification.ActionType

                // The fragment's notification manager gets the captured notification's type, the
                // chosen action and the fragment's notification context.
                fragment.notificationsManager.onNotificationAction(
                    notification.notificationType,
                    actionType,
                    fragment.notificationContext
                )
                return Unit
            }
            15 -> {
                val geoLocationManager = this.b as GeoLocationManager
                val geoConfig = this.c_4 as GeolocationBehaviorConfigDto

                // Tracking is stopped before the error is shown, so no further location updates
                // arrive while it is on screen.
                geoLocationManager.stopTracking()

                // The message is read from a string resource through the manager's own context.
                val errorMessage = geoLocationManager.context.getString(
                    com.betano.sportsbook.R.string.velvetec___cannot_verify_location
                )
                // The error is shown with two new empty lists and the flags passed exactly as
                // written here.
                GeoLocationManager.showLocationError(
                    geoLocationManager,
                    geoConfig,
                    errorMessage,
                    ArrayList(),
                    ArrayList(),
                    true,
                    false,
                    null,
                    false,
                    224
                )
                // The geo token is overwritten last, only after the error has been shown.
                geoLocationManager.setGeoToken("")
                return Unit
            }
            16 -> {
                val repository = this.b as TrustedDeviceRepository
                val onComplete = this.c_4 as () -> Any?
                val response = p1 as BaseResponse

                val userHelper = repository.userHelper
                // The response headers are parsed into a pair; when that yields null, nothing is
                // saved.
                val tokenData = SbCasinoUserHelper.TrustedDeviceHeaders.parse(response.getHeaders())

                if (tokenData != null) {
                    // The pair's first value is stored as the token and its second as the
                    // expiration, both with 0L and false.
                    val accessToken = tokenData.first as String
                    userHelper.storage.save("TRUSTED_DEVICE_TOKEN", accessToken, 0L, false)
                    val expirationDate = tokenData.second as String
                    userHelper.storage.save("TRUSTED_DEVICE_EXPIRATION", expirationDate, 0L, false)
                }
                // The completion callback runs whether or not a token was found, so the caller
                // always continues.
                onComplete.invoke()
                return Unit
            }
            17 -> {
                val previousFooter = this.b as BetslipFooterModel.Footer?
                val viewModel = this.c_4 as CollapsedBetslipViewModel
                val state = p1 as CollapsedBetslipState
                // With no previous footer, nothing is rebuilt and null is passed to copyWith as
                // the footer.
                var resultFooter = previousFooter

                if (resultFooter != null) {
                    val currentFooter = state.footer
                    val summary = resultFooter.bonus
                    if (summary is FooterBonus.ProfitBoost) {
                        // The tick state for the profit boost is read from the view model, not
                        // from the footer.
                        val requestTickBetslip = viewModel.isProfitBoostTicked
                        val currentSummary = currentFooter?.bonus
                        val currentBase = if (currentSummary is FooterBonus.ProfitBoost) currentSummary else null
                        // Keep the selection only while the boost stays enabled in the current footer.
                        val keepSelected =
                            summary.isEnabled && currentFooter != null && (currentBase == null || !currentBase.isEnabled || currentBase.isSelected)
                        // For example, if the previous boost is enabled and the current footer's
                        // boost is enabled but not selected, keepSelected is false; if the current
                        // footer has no ProfitBoost, keepSelected is true.
                        val updatedSummary = FooterBonus.ProfitBoost.withState(summary, requestTickBetslip, keepSelected, 31)
                        resultFooter = BetslipFooterModel.Footer.withBonus(resultFooter, updatedSummary)
                    } else if (summary is FooterBonus.AccaBonus) {
                        val accaBonusTicked = viewModel.isAccaBonusTicked
                        // The acca bonus keeps its UI model and takes its tick from the view
                        // model.
                        val updatedSummary = FooterBonus.AccaBonus(summary.accaBonusUiModel, accaBonusTicked)
                        resultFooter = BetslipFooterModel.Footer.withBonus(resultFooter, updatedSummary)
                    } else if (summary !is FooterBonus.None && summary != null) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The incoming state is copied with the rebuilt footer and the fixed flags given
                // here.
                return CollapsedBetslipState.copyWith(state, resultFooter, false, false, 6)
            }
            18 -> {
                val callback = this.b as (Any?, Any?) -> Any?
                val item = this.c_4 as BetslipEntry
                val itemId = p1 as String
                // The entry must be a BetslipSelectionEntry or the cast fails; the callback gets
                // the event id first and the argument id second.
                callback.invoke((item as BetslipSelectionEntry).eventId, itemId)
                return Unit
            }
            19 -> {
                val callback = this.b as (Any?, Any?) -> Any?
                val selectedId = this.c_4 as String
                val newIds = p1 as List<*>
                // The ids are copied into a new ArrayList, so the callback holds a list separate
                // from the argument.
                callback.invoke(selectedId, ArrayList(newIds))
                return Unit
            }
            20 -> {
                val viewHolder = this.b as LeagueViewHolder
                val league = this.c_4 as LeagueUiModel
                // When no league click handler is set, the click does nothing.
                viewHolder.onLeagueClick?.invoke(league)
                return Unit
            }
            21 -> {
                val screenName = this.b as String
                val surface = this.c_4 as BetslipSurface
                val analyticsEvent = p1 as AnalyticsEventBuilder

                // The event names are fixed here, while the screen name and the selected option
                // come from the captured values.
                AnalyticsEventHelper.setEventNames(
                    analyticsEvent,
                    "\$this\$analyticsEventBuilder",
                    "Deposit",
                    "Deposit",
                    "Quick Deposit Appeared"
                )
                analyticsEvent.setProduct("sportsbook")
                analyticsEvent.setScreenName(screenName)
                // The option value comes from the captured betslip surface, so the same event can
                // report different surfaces.
                analyticsEvent.setOptionSelected(surface.optionSelectedValue)
                return Unit
            }
            22 -> {
                val hotTabContent = this.b as HotTabContent
                val overview = this.c_4 as SportsOverview
                val currentState = p1 as SportsbookState

                // Both the hot tab content and the overview are wrapped as Loaded, while the other
                // slots are passed as null or 0.
                val hotTabLoaded = LoadState.Loaded(hotTabContent)

                return SportsbookState.copyWith(
                    currentState,
                    null,
                    null,
                    LoadState.Loaded(overview),
                    hotTabLoaded,
                    null,
                    null,
                    null,
                    0,
                    499
                )
            }
            24 -> {
                val onPointInfoClick = this.b as (Any?) -> Any?
                val onBack = this.c_4 as () -> Any?
                val viewEvent = p1 as PointsDetailsEffect

                // OpenInfo forwards its id, NavigateBack is matched by equality, and any other
                // effect throws.
                if (viewEvent is PointsDetailsEffect.OpenInfo) {
                    val infoId = viewEvent.infoId
                    onPointInfoClick.invoke(infoId)
                } else if (viewEvent == PointsDetailsEffect.NavigateBack) {
                    onBack.invoke()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            25 -> {
                val content = this.b as SinglePostState.SinglePostContent
                val menuOptions = this.c_4 as PostMenuOptions

                // The copy opens the menu-options bottom sheet for the captured options, and the
                // other arguments are passed as null or false.
                return SinglePostState.SinglePostContent.copyWith(
                    content,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    BottomSheetType.MenuOptions(menuOptions),
                    null,
                    7167
                )
            }
            26 -> {
                val filterType = this.b as FilterType
                val state = this.c_4 as androidx.compose.runtime.MutableState<Any?>
                val isSelected = p1 as Boolean

                // The log records the filter list before this change is applied.
                Logger.log(4, "UserActivityFiltersBottomSheetContent", "newSelectedFilterState :${state.value}")
                val currentFilters = state.value as List<FilterType>
                // For example, [A] with B selected becomes [A, B], and deselecting A gives [];
                // plus appends even if the filter is already present, and minus removes only the
                // first match.
                val updatedFilters = if (isSelected) {
                    currentFilters + filterType
                } else {
                    currentFilters - filterType
                }
                // A new list is assigned rather than the old one being changed, which is what lets
                // the MutableState record the change.
                state.value = updatedFilters
                return Unit
            }
            27 -> {
                val navigateUserProfile = this.b as (Any?) -> Any?
                val post: PostItem = this.c_4 as PostUiModel
                val postId = p1 as Long

                // The profile action is built from the argument's post id and the author's user id
                // and display name.
                val userId = post.getAuthor().userId
                navigateUserProfile.invoke(PostAction.OpenProfile(postId, userId, post.getAuthor().displayName))
                return Unit
            }
            else -> {
                // This fallback runs for every selector without its own case, including 7 and 23.
                val webView: WebView = this.b as RaltefenWebView
                val url = this.c_4 as String
                // The web view is registered for tracking before loadUrl, so the page load happens
                // after registration.
                FS.trackWebView(webView)
                webView.loadUrl(url)
                return Unit
            }
        }
    }
}
