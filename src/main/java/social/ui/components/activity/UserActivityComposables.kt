/*
 * Renders a user's activity timeline from a UserActivityViewState. UserActivityScreen can draw a
 * header (a heading, a filters icon and the selected filter labels) and then picks one body for
 * the state: an info card, a retry card, a skeleton placeholder or a paged list. Every tap is
 * wrapped as ProfileAction.OnUserActivityEvent around a UserActivityAction and passed up through
 * onEvent. The only state these composables hold is scroll and list positions. More records are
 * requested through onLoadMoreRecords, which the endless-scroll handler on the list state calls.
 */
package social.ui.components.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.delegates.userActivity.UserActivityViewState
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.activity.filters.FilterType
import social.profile.presentation.ProfileAction
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.activity.listSkeletons.ListSkeleton
import social.ui.components.activity.listSkeletons.SkeletonList
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard

/**
 * Lays out each filter's name as clickable text, wrapping onto new lines when the row is full.
 * Items are spaced by itemSpacing across a line and by chipSpacing between wrapped lines. A tap
 * hands that same filter to onFilterClick. An empty list draws nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun FilterChipsRow(
    filters: List<FilterType>,
    onFilterClick: (FilterType) -> Unit,
) {
    FlowRow(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.chipSpacing),
    ) {
        filters.forEach { filter ->
            Text(
                text = filter.name,
                modifier = Modifier.clickable { onFilterClick(filter) },
            )
        }
    }
}

/**
 * Shows the page's items in a LazyColumn keyed by each item's id, so ids must be unique within the
 * page: Compose rejects duplicate keys. The keys also let rows keep their state when items shift.
 * Each row gets three callbacks that turn item taps into ProfileAction events.
 */
@Composable fun ActivityList(
    contentState: UserActivityViewState.UserActivity,
    profileUiModel: ProfileUiModel,
    onLoadMoreRecords: () -> Unit,
    onEvent: (ProfileAction) -> Unit,
) {
    val listState = rememberLazyListState()
    // The page's hasMore flag is read on every recomposition. A new page state therefore changes
    // what the scroll handler is told about further pages.
    val shouldLoadMore = contentState.activityPage.hasMore

    // The handler is attached to the same listState that drives the LazyColumn below. onLoadMore
    // only forwards to the caller, which owns the actual fetching.
    listState.endlessLazyListHandler(
        onLoadMore = { onLoadMoreRecords() },
        hasNextPage = shouldLoadMore,
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("activity-scrollable-column"),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(contentState.activityPage.items, key = { it.id }) { activity ->
            val shouldShowCta = contentState.shouldShowCta

            // Keyed on onEvent and profileUiModel because the lambda captures both. It receives
            // the activity as a parameter instead of capturing the row's item, so it does not need
            // the item as a key.
            val onItemOpen: (UserActivity) -> Unit = remember(onEvent, profileUiModel) {
                { userActivityUiModel ->
                    onEvent(
                        ProfileAction.OnUserActivityEvent(
                            UserActivityAction.OnPlayGameClicked(
                                userActivityUiModel = userActivityUiModel,
                                profileUiModel = profileUiModel
                            )
                        )
                    )
                }
            }

            // Keyed on activity as well, because this lambda captures the row's item rather than
            // taking it as an argument. Without that key, a reused slot could post the wrong
            // activity. The String argument is ignored.
            val onItemAction: (String) -> Unit = remember(onEvent, activity) {
                {
                    onEvent(
                        ProfileAction.OnUserActivityEvent(
                            UserActivityAction.OnActivityCreatePost(activity)
                        )
                    )
                }
            }

            // Only onEvent is captured, and the activity arrives as a parameter, so onEvent is the
            // only key needed.
            val onItemRebet: (UserActivity) -> Unit = remember(onEvent) {
                { userActivityUiModel ->
                    onEvent(
                        ProfileAction.OnUserActivityEvent(
                            UserActivityAction.OnRebetClicked(
                                userActivityUiModel = userActivityUiModel,
                            )
                        )
                    )
                }
            }

            ActivityItem(
                userActivityUiModel = activity,
                shouldShowCTA = shouldShowCta,
                onItemOpen = onItemOpen,
                onItemAction = onItemAction,
                onItemRebet = onItemRebet
            )
        }
    }
}

/**
 * Used for the Empty state. The given info card is pinned to the top centre of a padded box that
 * scrolls vertically when the card is taller than the space.
 */
@Composable fun ErrorContent(errorInfo: SocialError.SocialInfo) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = KdsTheme.spacing.contentPadding,
                vertical = KdsTheme.spacing.sectionPadding,
            )
            .verticalScroll(rememberScrollState())
    ) {
        renderErrorCard(errorInfo, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Used for the Error state. The card starts from SocialError.defaultError and replaces only its
 * title and subtitle, so any other fields keep their default values.
 */
@Composable fun UnableToLoadContent(
    initError: Boolean,
    onEvent: (ProfileAction) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(400.dp)
            .verticalScroll(rememberScrollState())
    ) {
        val errorInfo = SocialError.defaultError.copy(
            title = UiText.StringResource(R.string.social___unable_to_load_activity),
            subtitle = UiText.StringResource(R.string.social___unable_to_load_generic_info),
        )
        // Tapping the card sends a refresh action carrying initError unchanged. The receiver can
        // then tell which load failed.
        renderErrorCard(
            errorInfo,
            Modifier.align(Alignment.TopCenter),
            onClick = {
                onEvent(ProfileAction.OnUserActivityEvent(UserActivityAction.OnActivityRefreshClicked(initError)))
            },
        )
    }
}

/**
 * Emits two siblings into the caller's layout: a row with the heading and the filters icon, then
 * the filter labels. In UserActivityScreen the surrounding Column stacks them vertically.
 */
@Composable fun ActivityHeader(
    filters: List<FilterType>,
    onFiltersClick: () -> Unit,
    onFilterClick: (FilterType) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = KdsTheme.spacing.contentPadding),
    ) {
        // weight(1f, fill = true) makes the heading take all width the icon leaves free, which
        // pushes the icon to the row's end.
        HeadingComponent(
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H5,
                text = stringResource(R.string.social___timeline),
                textColor = KdsTheme.colors.text.heading.color,
            ),
            modifier = Modifier
                .weight(1f, fill = true)
                .testTag("activity-title")
        )

        Icon(
            painter = painterResource(R.drawable.ic_social_filters),
            contentDescription = null,
            modifier = Modifier
                .testTag("activity-filters")
                .clickable { onFiltersClick() },
            tint = KdsTheme.colors.icon.primary.color,
        )
    }
    FilterChipsRow(filters = filters, onFilterClick = onFilterClick)
}

/**
 * Picks the placeholder shape from the active filters. For example, [OpenBets] or [OpenBets,
 * SettledBets] gets SkeletonList, while [OpenBets] plus any other filter gets ListSkeleton. The
 * isNotEmpty check matters because all() is true on an empty list, so without it no filters at all
 * would also get the bets skeleton.
 */
@Composable fun LoadingSkeleton(filters: List<FilterType>) {
    // Filters limited to open and settled bets get the bets skeleton
    if (filters.isNotEmpty() && setOf(FilterType.OpenBets, FilterType.SettledBets).let { sel: Set<FilterType> ->
            filters.all { it in sel }
        }) {
        SkeletonList(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = KdsTheme.spacing.contentPadding)
        )
    } else {
        ListSkeleton(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = KdsTheme.spacing.contentPadding)
        )
    }
}

/**
 * Entry point: the caller's modifier is applied first, then horizontal content padding, so both
 * header and body share the same side insets.
 */
@Composable
internal fun UserActivityScreen(
    userActivityState: UserActivityViewState,
    profileUiModel: ProfileUiModel,
    onLoadMoreRecords: () -> Unit,
    onEvent: (ProfileAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = KdsTheme.spacing.contentPadding,
            )
    ) {
        // Whether the header shows is decided by the state itself, not by which branch follows. A
        // header can therefore sit above loading, error or list bodies alike.
        val showHeader = userActivityState.isHeaderVisible

        if (showHeader) {
            val filters = userActivityState.selectedFilters
            ActivityHeader(
                filters,
                { onEvent(ProfileAction.OnUserActivityEvent(UserActivityAction.OnActivityFilterClicked)) },
                { filter -> onEvent(ProfileAction.OnUserActivityEvent(UserActivityAction.OnAppliedFilterRemoveClicked(filter))) },
            )
        }

        // Exactly one body is drawn per state. Empty passes its errorType straight to the card,
        // Error passes only its isInitError flag, and Loading reuses the selected filters to
        // choose a skeleton.
        when (userActivityState) {
            is UserActivityViewState.Empty ->
                ErrorContent(userActivityState.errorType)

            is UserActivityViewState.Error ->
                UnableToLoadContent(
                    userActivityState.isInitError,
                    onEvent
                )

            is UserActivityViewState.Loading ->
                LoadingSkeleton(userActivityState.selectedFilters)

            is UserActivityViewState.UserActivity ->
                ActivityList(
                    contentState = userActivityState,
                    profileUiModel = profileUiModel,
                    onLoadMoreRecords = onLoadMoreRecords,
                    onEvent = onEvent,
                )
        }
    }
}
