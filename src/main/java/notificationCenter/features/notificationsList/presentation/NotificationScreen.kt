/*
 * Builds the notification center screen in Jetpack Compose from a view model's state.
 * NotificationScreenRoute collects the uiState and refreshing flows with lifecycle awareness and
 * turns one-shot navigation effects into calls on the actions object. It then hands state down to
 * NotificationScreenContent, which chooses between a skeleton, an error view and the body. The
 * body stacks a pull-to-refresh feed (important carousel, filters, error section) beneath a
 * floating animated section. User input travels upward only as NotificationFeedEvent values
 * through one onEvent callback, which the route binds to viewModel::onEvent.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector.collectEffectsFromComposable
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.pulltorefresh.PullToRefreshLayout
import kotlinx.coroutines.flow.receiveAsFlow
import notificationCenter.features.notificationsList.presentation.components.errors.FeedErrorSection
import notificationCenter.features.notificationsList.presentation.components.filter.NotificationFilterList
import notificationCenter.features.notificationsList.presentation.components.notification.important.ImportantNotificationsCarousel
import notificationCenter.features.notificationsList.presentation.components.skeleton.NotificationSkeleton
import notificationCenter.ui.component.errors.NotificationErrorView

/**
 * Both carousel callbacks become feed events. A page selection reuses OnFeedNotificationScroll,
 * the same event NotificationFeedScrollEffect sends for list indices, so one event type carries
 * either a carousel page or a list position.
 */
@Composable
fun NotificationItemContent(
    state: NotificationScreenState,
    onEvent: (NotificationFeedEvent) -> Unit
) {
    Column {
        Text(
            text = state.importantNotificationTitle.asString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.horizontal),
            color = KdsTheme.colors.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.typography.heading.small,
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.titleSpacing))

        ImportantNotificationsCarousel(
            importantNotifications = state.importantNotifications,
            onNotificationAction = { notification, action, page ->
                onEvent(NotificationFeedEvent.OnImportantNotificationAction(notification, action, page))
            },
            onScrollPageSelected = { page ->
                onEvent(NotificationFeedEvent.OnFeedNotificationScroll(page))
            },
        )
    }
}

@Composable
fun NotificationFeedContent(
    state: NotificationScreenState,
    onEvent: (NotificationFeedEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // The important section and its trailing spacer are composed only when at least one
        // important notification exists, so an empty list leaves no gap at the top.
        if (state.importantNotifications.notifications.isNotEmpty()) {
            NotificationItemContent(state, onEvent)
            Spacer(modifier = Modifier.height(KdsTheme.spacing.sectionSpacing))
        }

        // Filters and their spacer follow the same rule: no filters means no row and no spacing.
        if (state.filterListUiModel.filters.isNotEmpty()) {
            NotificationFilters(
                state = state,
                onEvent = onEvent
            )

            Spacer(modifier = Modifier.height(KdsTheme.spacing.filtersSpacing))
        }

        // weight(1f) gives the error section whatever height remains in the column after the
        // optional sections above it.
        FeedErrorSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

@Composable
fun NotificationFeedScrollEffect(
    listState: LazyListState,
    onEvent: (NotificationFeedEvent) -> Unit
) {
    // Keyed on listState, so the collector restarts only when a different list state instance is
    // passed. snapshotFlow emits the current index once and then only on change: scrolling within
    // item 3 sends nothing, while reaching item 4 sends OnFeedNotificationScroll(4).
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                onEvent(NotificationFeedEvent.OnFeedNotificationScroll(index))
            }
    }
}

@Composable
fun NotificationFilters(
    state: NotificationScreenState,
    onEvent: (NotificationFeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Filter events pass straight through. The bottom padding here adds to the filtersSpacing
    // spacer that NotificationFeedContent places after this list, so the gap below the filters is
    // twice that spacing.
    NotificationFilterList(
        filterList = state.filterListUiModel,
        onEvent = { event -> onEvent(event) },
        modifier = modifier
            .fillMaxWidth()
            .background(color = KdsTheme.colors.background.primary)
            .padding(bottom = KdsTheme.spacing.filtersSpacing)
    )
}

@Composable
fun NotificationPullToRefresh(
    state: NotificationScreenState,
    onEvent: (NotificationFeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The indicator follows state.isRefreshing from uiState, not the separate refreshing flow the
    // route passes down as isRefreshing. The modifier given here goes to the feed content, not to
    // the refresh layout.
    PullToRefreshLayout(
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(NotificationFeedEvent.OnRefresh) }
    ) {
        NotificationFeedContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}

@Composable
fun AnimatedSectionVisibility(visible: Boolean, content: () -> Unit, modifier: Modifier) {
    // initialOffsetY receives the content's full height, so the content starts one height below
    // its final spot; a 48px-tall section enters from +48px. Exit uses AnimatedVisibility's
    // default. content is called inside the animated scope, so it runs only while the section is
    // visible or animating out.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it })
    ) {
        content()
    }
}

@Composable
fun NotificationScreenContent(
    state: NotificationScreenState,
    isRefreshing: Boolean,
    onEvent: (NotificationFeedEvent) -> Unit,
    modifier: Modifier = Modifier,
    hasInitialData: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = KdsTheme.colors.background.primary)
    ) {
        CommonHeader(
            state = state.commonHeaderState,
            onCloseClick = { onEvent(NotificationFeedEvent.OnCloseClick) },
            onPreferencesClick = { onEvent(NotificationFeedEvent.OnNavigateToPreferences) }
        )
        // The skeleton takes priority over both error and content. It shows while loading and also
        // whenever the caller reports no initial data, even if state is not loading.
        if (state.isLoading || hasInitialData.not()) {
            NotificationSkeleton(
                isShimmeringActive = true,
                bottomBarContentPadding = 0,
                useLegacy = state.useLegacyView,
            )
        } else {
            // When an error model is present, the error view replaces the body, and retry
            // dispatches OnRetry. The elvis branch runs only when errorUiModel is null, because
            // the let block returns Unit, which is non-null.
            state.errorUiModel?.let { model ->
                NotificationErrorView(
                    error = model,
                    onRetry = {
                        onEvent(
                            NotificationFeedEvent.OnRetry
                        )
                    })
            } ?: run {
                // hasUnread receives isRefreshing, so the floating section shows while the view
                // model's refreshing flow is true.
                NotificationScreenBody(
                    state = state,
                    hasUnread = isRefreshing,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
fun NotificationScreenBody(
    state: NotificationScreenState,
    hasUnread: Boolean,
    onEvent: (NotificationFeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the floating section declared after the feed sits on top
    // of it.
    Box(modifier = modifier.fillMaxSize()) {
        NotificationPullToRefresh(
            state = state,
            onEvent = onEvent
        )
        // Floats over the feed at the bottom edge
        AnimatedSectionVisibility(
            visible = hasUnread,
            content = { onEvent(NotificationFeedEvent.OnNewNotificationsClick) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = KdsTheme.spacing.floatingBottom),
        )
    }
}

@Composable
fun NotificationScreenRoute(
    viewModel: NotificationScreenViewModel,
    actions: NotificationFeedActions,
    modifier: Modifier = Modifier,
    hasInitialData: Boolean
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes when it returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val refreshing by viewModel.refreshing.collectAsStateWithLifecycle()

    // With receiveAsFlow, each effect is taken from the channel by a single collector. Effects
    // other than Close and NavigateToPreferences are consumed and dropped.
    collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            NotificationNavigation.Close -> actions.onClose()
            NotificationNavigation.NavigateToPreferences -> actions.onNavigateToPreferences()
            else -> Unit
        }
    }

    // Every UI event goes to viewModel.onEvent; navigation comes back only through the effect
    // channel above.
    NotificationScreenContent(
        state = state,
        isRefreshing = refreshing,
        onEvent = viewModel::onEvent,
        modifier = modifier,
        hasInitialData = hasInitialData,
    )
}
