/*
 * Renders the step of the create-post flow where the user picks an existing post, driven by a view
 * model's state and effect streams. SelectPostRoute builds the view model from the route
 * arguments, collects its state, and turns its one-off effects into the navigation callbacks.
 * SelectPostScreen switches on the state to show a loader, an empty-state card, the paged list or
 * an error card. Every user action goes back as a SelectPostEvents value through onEvent. Apart
 * from the list's scroll state, this code keeps no screen state of its own.
 */
package social.createPost.selectPost.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.lazyListLoadMoreHandler
import kotlinx.coroutines.flow.receiveAsFlow
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.SocialErrorWithRefresh
import social.ui.components.common.header.SocialTitleBarWithClose
import social.ui.helpers.socialPageModifier

/**
 * Shows a header with the title from the state above the posts. The load-more handler watches
 * listState and raises OnLoadMore, so fetching the next page stays in the view model.
 */
@Composable
private fun SelectPostList(
    state: SelectPostState.SelectPost,
    onEvent: (SelectPostEvents) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered, so the scroll position survives recomposition and the same
    // instance is both observed by the handler and passed to LazyColumn.
    val listState = rememberLazyListState()
    listState.lazyListLoadMoreHandler(
        isLoading = state.hasNextPage,
        onLoadMore = remember(onEvent) {
            {
                onEvent(SelectPostEvents.OnLoadMore)
            }
        },
    )

    Column(modifier = modifier) {
        SocialTitleBarWithClose(
            modifier = Modifier
                .padding(
                    start = KdsTheme.spacing.contentHorizontal,
                    end = KdsTheme.spacing.headerEnd,
                )
                .background(KdsTheme.colors.surface.background),
            text = state.title.asString(),
            onCloseClick = { onEvent(SelectPostEvents.OnClosePostFlowEvent) },
        )
        // The bottom content padding equals the item spacing, which leaves the same gap after the
        // last post as between posts.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = KdsTheme.spacing.contentHorizontal)
                .testTag("select-activity-scrollable-list"),
            state = listState,
            contentPadding = PaddingValues(bottom = KdsTheme.spacing.listSpacing),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.listSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each post gets its own row that reports taps through the same onEvent, so what a
            // selection means is decided by the view model.
            items(state.posts) { post ->
                SelectPostItem(post = post, onEvent = onEvent)
            }
        }
    }
}

/**
 * The default viewModel uses an assisted factory, so option, title and previousAnalyticsPageType
 * reach the view model at construction. A caller such as a test can pass its own instance instead,
 * and then those three arguments only matter for the effect mapping below.
 */
@Composable
internal fun SelectPostRoute(
    option: CreatePostOption,
    title: String?,
    previousAnalyticsPageType: AnalyticsPageType,
    closeCreatePostFlow: () -> Unit,
    onFinalizePostClick: (CreatePostOption, String?, AnalyticsPageType?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SelectPostViewModel =
        hiltViewModel<SelectPostViewModel, SelectPostViewModel.Factory>(
            creationCallback = { factory -> factory.create(option, title, previousAnalyticsPageType) },
        ),
) {
    // Collection follows the lifecycle, so state is not gathered while the screen is below the
    // started state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Effects come from a channel, so each one is consumed once rather than replayed like state.
    // FinalizePost forwards the route's previousAnalyticsPageType, not a value carried by the
    // effect.
    MviCollector.CollectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            is SelectPostEffect.ClosePostFlowEffect -> closeCreatePostFlow()
            is SelectPostEffect.FinalizePost -> onFinalizePostClick(effect.option, effect.title, previousAnalyticsPageType)
        }
    }

    SelectPostScreen(
        state = state,
        onEvent = viewModel::onEvent,
        modifier = modifier,
    )
}

/**
 * Chooses a layout from the state subtype. NoData and Error build their own header from the
 * option's page title, while the list uses the title held in its state.
 */
@Composable
internal fun SelectPostScreen(
    state: SelectPostState,
    onEvent: (SelectPostEvents) -> Unit,
    modifier: Modifier,
) {
    val socialModifier = modifier.socialPageModifier()

    Column(modifier = socialModifier) {
        when (state) {
            is SelectPostState.Loading -> {
                SelectPostLoading(
                    state = state,
                    onEvent = onEvent,
                )
            }

            is SelectPostState.NoData -> {
                // Showing the header here keeps the close action reachable even when there is
                // nothing to pick.
                SocialTitleBarWithClose(
                    modifier = Modifier
                        .padding(
                            start = KdsTheme.spacing.contentHorizontal,
                            end = KdsTheme.spacing.headerEnd,
                        )
                        .background(KdsTheme.colors.surface.background),
                    text = state.option.pageTitle.asString(),
                    onCloseClick = { onEvent(SelectPostEvents.OnClosePostFlowEvent) },
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(KdsTheme.spacing.contentHorizontal),
                    contentAlignment = Alignment.Center,
                ) {
                    // The empty card takes its icon and texts from the option, so each create-post
                    // option can explain its own empty case. Refresh sends OnRefreshEvent.
                    SocialErrorWithRefresh(
                        error = SocialError.SocialInfoWithAction(
                            imageId = state.option.icon,
                            title = state.option.emptyTitle,
                            subtitle = state.option.emptySubtitle,
                            action = ErrorCardAction(
                                UiText.ResourceText(R.string.social___action_refresh),
                                R.drawable.ic_refresh_clockwise,
                                ActionIconPosition.LEFT,
                                null,
                            ),
                        ),
                        onRetryClick = {
                            onEvent(SelectPostEvents.OnRefreshEvent)
                        },
                    )
                }
            }

            is SelectPostState.SelectPost -> {
                SelectPostList(
                    state = state,
                    onEvent = onEvent,
                )
            }

            is SelectPostState.Error -> {
                SocialTitleBarWithClose(
                    modifier = Modifier
                        .padding(
                            start = KdsTheme.spacing.contentHorizontal,
                            end = KdsTheme.spacing.headerEnd,
                        )
                        .background(KdsTheme.colors.surface.background),
                    text = state.option.pageTitle.asString(),
                    onCloseClick = { onEvent(SelectPostEvents.OnClosePostFlowEvent) },
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(KdsTheme.spacing.contentHorizontal),
                    contentAlignment = Alignment.Center,
                ) {
                    // The error card starts from the shared default error and only swaps in the
                    // pagination error title and subtitle. Retry raises the same OnRefreshEvent as
                    // the empty state.
                    SocialErrorWithRefresh(
                        error = SocialError.defaultError.value.copy(
                            title = UiText.ResourceText(
                                R.string.notification_center___pagination_error_title,
                            ),
                            subtitle = UiText.ResourceText(
                                R.string.notification_center___pagination_error_subtitle,
                            ),
                        ),
                        onRetryClick = {
                            onEvent(SelectPostEvents.OnRefreshEvent)
                        },
                    )
                }
            }
        }
    }
}
