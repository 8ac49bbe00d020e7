/*
 * Draws the social feed and routes its events. FeedRoute collects the view model's state flows,
 * turns one-shot effects into navigation callbacks, and hosts the reactions, report and filter UI
 * around a copied-betslip bubble. FeedScreen picks what to draw from the FeedState variant, and
 * FeedContent draws a loaded feed with its bottom sheet, dialogs, paging trigger and
 * pull-to-refresh. User input goes back as FeedAction values through one onEvent callback, so
 * state changes happen in the view model and come back as new state.
 */
@file:JvmName("FeedScreenKt")

package social.feed.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.OnEffect
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import com.selrinix.ui.pulltorefresh.PullToRefreshBox
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import kotlinx.coroutines.flow.receiveAsFlow
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.helpers.video.VideoPlayer
import social.feed.presentation.components.FeedSkeleton
import social.feed.presentation.components.renderDialog
import social.feed.presentation.components.noPosts.NoPostsListScreen
import social.feed.presentation.components.socialFilters.FeedFilters
import social.ui.components.posts.bet.CopyBetslipDialog
import social.ui.components.reactions.ReactionsModal
import social.ui.components.report.ReportContentModal
import social.ui.helpers.socialPageModifier

/**
 * Draws a loaded feed. The sheet, dialogs and list content are all driven by fields of the same
 * FeedPosts state, so each new state from the view model recomposes them together.
 */
@Composable
internal fun FeedContent(
    feedState: FeedState.FeedPosts,
    listState: LazyListState,
    onEvent: (FeedAction) -> Unit,
    createPlayer: (String) -> VideoPlayer
) {
    // The lifecycle state is collected as Compose state, so isAtLeastStarted is recomputed on
    // every lifecycle change: true in STARTED or RESUMED, false once the screen is stopped. It is
    // only passed down to FeedPullToRefreshContent.
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentLifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val isAtLeastStarted = currentLifecycleState.value.isAtLeast(Lifecycle.State.STARTED)

    RaltefenBottomSheet(
        bottomSheetStyle = BottomSheetStyle.Default(
            null,
            containerColor = KdsTheme.colorScheme.sheet().background,
            colors = BottomSheetColors.DefaultKdsColors.INSTANCE,
            isDraggable = feedState.bottomSheetType.isCancelable(),
        ),
        showHandle = feedState.bottomSheetType.shouldShowHandle(),
        onDismissRequest = remember(onEvent, feedState) {
            {
                // A sheet type that supplies its own dismiss action has that action sent wrapped
                // in OnBottomSheetAction. Only when it returns null is the plain
                // OnBottomSheetDismiss sent. The lambda is keyed on feedState, so it always reads
                // the current sheet type.
                feedState.bottomSheetType.onDismissAction()
                    ?.let { onEvent(FeedAction.OnBottomSheetAction(it)) }
                    ?: onEvent(FeedAction.OnBottomSheetDismiss)
            }
        },
        sheetContent = { feedState.bottomSheetType.content(onEvent) }
    )

    renderDialog(
        feedPostDialogType = feedState.dialogType,
        null,
        onEvent = onEvent
    )

    // Each callback is remembered and keyed on onEvent, so the dialog gets the same lambda
    // instances across recompositions until onEvent itself changes.
    CopyBetslipDialog(
        dialogType = feedState.copyBetSlipDialogType,
        onDismiss = remember(onEvent) { { onEvent(FeedAction.CopyBetslipDialogAction.OnDismissClick) } },
        onConfirm = remember(onEvent) { { onEvent(FeedAction.CopyBetslipDialogAction.OnDoneClick) } },
        onOpenBetslipAction = remember(onEvent) {
            { bettingSelections, isRemembered, betslipSource ->
                onEvent(
                    FeedAction.CopyBetslipDialogAction.OpenBetslip(
                        bettingSelections,
                        isRemembered,
                        betslipSource
                    )
                )
            }
        },
        null)

    // Paging is handed to the list-state extension, which is given OnLoadMoreItems as the load
    // callback and hasNextItems as hasNextPage.
    listState.endlessLazyListHandler(
        onLoadMore = remember(onEvent) { { onEvent(FeedAction.OnLoadMoreItems) } },
        hasNextPage = feedState.hasNextItems)

    // The effect restarts each time isHeaderTourComplete changes. It scrolls to the top only when
    // the flag becomes true; a change back to false does nothing.
    LaunchedEffect(feedState.isHeaderTourComplete) {
        if (feedState.isHeaderTourComplete) {
            listState.scrollToItem(0)
        }
    }

    PullToRefreshBox(
        isRefreshing = feedState.isHeaderTourComplete,
        onRefresh = remember(onEvent) { { onEvent(FeedAction.OnRefresh) } },
    ) {
        FeedPullToRefreshContent(
            feedState = feedState,
            isAtLeastStarted = isAtLeastStarted,
            listState = listState,
            onEvent = onEvent,
            createPlayer = createPlayer
        )
    }
}


/**
 * Connects the Hilt view model to the screen's navigation callbacks, which are passed in from
 * outside.
 */
@Composable
internal fun FeedRoute(
    onPostClick: (userName: String, feedId: String, showKeyboard: Boolean) -> Unit,
    onProfileClick: (userName: String, userId: String) -> Unit,
    navigateToAccountSettings: () -> Unit,
    onShareUrl: (url: String) -> Unit,
    onAppBarVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FeedViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops updating these states while the screen is below STARTED.
    // Their values are read through .value where they are used.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val feedFilterUiModel = viewModel.filterState.collectAsStateWithLifecycle()
    val reactionState = viewModel.reactionsDelegate.state.collectAsStateWithLifecycle()
    val reportState = viewModel.reportContentDelegate.state.collectAsStateWithLifecycle()
    val copiedBetsState = viewModel.copiedBetsState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The key is a constant, so this runs once each time FeedRoute enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        viewModel.sendScreenShownEvent()
    }

    // The channel is read as a flow, so each effect is delivered once. The when covers each
    // SocialEffect case shown and maps it to a navigation callback or to a permission request.
    viewModel.effectChannel.receiveAsFlow().OnEffect { effect ->
        when (effect) {
            is SocialEffect.OpenPostDetails -> onPostClick(
                effect.userName,
                effect.postId,
                effect.displayKeyboard
            )

            is SocialEffect.OpenProfile -> onProfileClick(
                effect.username,
                effect.userId
            )

            is SocialEffect.ShareUrl -> onShareUrl(effect.postUrl)
            SocialEffect.OpenDrawer -> navigateToAccountSettings.invoke()
            SocialEffect.RequestStoriesPermissions -> {
                // The permission request needs the Android Context captured above from
                // LocalContext.
                requestAllStoriesPermissionsContent(context)
            }
        }
    }

    ReactionsModal(
        state = reactionState.value,
        clickedItemAnalyticsVal = AnalyticsPageType.FEED_LIKES_PAGE_POST,
        onEvent = viewModel::onReactionEvent

    )
    ReportContentModal(
        state = reportState.value,
        onEvent = viewModel::onReportContentEvent
    )

    // The filter row takes the view model's methods directly for selection checks and sub-filters.
    // A tap sends the tapped position as FilterClick.
    FeedFilters(
        modifier = Modifier.fillMaxSize(),
        filters = feedFilterUiModel.value.filters,
        selectedFilter = feedFilterUiModel.value.selectedFilter,
        isFilterSelected = viewModel::isFilterSelected,
        shouldShowSubFilters = viewModel::shouldShowSubFilters,
        produceSubFilters = viewModel::produceSubFilters,
        onFilterSelected = remember(feedFilterUiModel, state, viewModel) {
            { position -> viewModel.onEvent(FeedAction.FilterClick(position)) }
        }

    ) {
        // The bubble is the content slot of FeedFilters. Both of its callbacks first ask for the
        // app bar to be shown, then send the paste or close action.
        CopiedBetslipBubble(
            feedUiModel = state.value,
            copiedBetsState = copiedBetsState,
            modifier = modifier,
            onClick = remember(onAppBarVisibilityChange, viewModel) {
                {
                    onAppBarVisibilityChange(true)
                    viewModel.onEvent(FeedAction.CopyBetslipAction.DoPaste)
                }
            },
            onCloseClick = remember(onAppBarVisibilityChange, viewModel) {
                {
                    onAppBarVisibilityChange(true)
                    viewModel.onEvent(FeedAction.CopyBetslipAction.DoClose)
                }
            }
        )
    }

}

@Composable
internal fun FeedScreen(
    feedState: FeedState,
    onEvent: (FeedAction) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
    createPlayer: (String) -> VideoPlayer
) {
    // Loading and a FeedPosts state that is loading more both draw the same skeleton. The
    // placeholder's retry sends OnLoadMoreItems, while its refresh sends OnRefresh.
    when (feedState) {
        is FeedState.Loading -> FeedSkeleton(
            modifier
                .socialPageModifier()
                .padding(horizontal = KdsTheme.spacing.screenPadding)
        )

        is FeedState.FeedPlaceholderState -> NoPostsListScreen(
            feedState = feedState,
            listState = listState,
            onClickRetry = remember(onEvent) { { onEvent(FeedAction.OnLoadMoreItems) } },
            onRefresh = remember(onEvent) { { onEvent(FeedAction.OnRefresh) } }
        )


        is FeedState.FeedPosts -> if (feedState.isLoadingMore) {
            // While isLoadingMore is true, FeedContent leaves composition. For that time its
            // bottom sheet, dialogs and pull-to-refresh box are not drawn.
            FeedSkeleton(
                modifier
                    .socialPageModifier()
                    .padding(horizontal = KdsTheme.spacing.screenPadding)
            )
        } else {
            FeedContent(feedState, listState, onEvent, createPlayer)
        }
    }
}
