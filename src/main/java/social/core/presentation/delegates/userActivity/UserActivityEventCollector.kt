/*
 * Turns each paginated user-activity event into a new view state on the delegate's uiState. On a
 * success it maps the page's activities and adds date headers. A first load then replaces the
 * list, while a later page is appended to what is already shown. It ends in either an empty state
 * with a fitting message or the activity list. Errors and loading-more events change only the
 * error flag or the loading indicator. The collector reads and writes state it shares with the
 * delegate, such as uiState, filterTypes, childToggleChecked and the loading flag.
 */
package social.core.presentation.delegates.userActivity

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.EmptyText
import com.selrinix.ui.utils.UiText.ResourceText
import kotlinx.coroutines.flow.FlowCollector
import social.core.domain.models.activity.UserActivityPage
import social.core.domain.pagination.PaginationState
import social.core.presentation.models.activity.ActivityType
import social.core.presentation.models.activity.TimelineActivityUiModel
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.delegates.userActivity.models.UserActivityUiModel
import social.ui.components.common.error.SocialError

class UserActivityEventCollector<T>(private val delegate: UserActivityDelegateImpl) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked against PaginationState, so any emitted value of another type throws
        // ClassCastException here.
        when (val event = value as PaginationState<*>) {
            is PaginationState.Success -> {
                // A Success payload must be a UserActivityPage, or this cast throws.
                val userActivity = event.data as UserActivityPage
                val isInitialLoad = event.isInitialLoad
                delegate.updateLoadingState(isLoading = false)
                // Verified activities are shown on the user's own profile, or on another profile
                // when the child toggle is on.
                val shouldDisplayVerifiedActivities =
                    delegate.isOwnProfile() || delegate.childToggleChecked
                val mapper = delegate.userActivityUiModelMapper

                // This is read before the new state is written, so the first date group of this
                // page is compared with the last date already on screen.
                val lastTimelineDate =
                    ((delegate.uiState.value as? UserActivityViewState.UserActivity)?.userActivityUiModel?.lastTimelineDate
                        ?: "")
                val uiActivities = userActivity.userActivities.map { activity ->
                    mapper.activityMapper.map(
                        activity,
                        shouldDisplayVerifiedActivities
                    )
                }
                // A timeline header is inserted before each date group, unless the group continues the last shown date
                val activitiesWithTimeline = uiActivities.groupBy { activity ->
                    activity.date
                }.flatMap {
                    val items = mutableListOf<UserActivity>()
                    // groupBy keeps dates in first-seen order. For example, if the previous page
                    // ended on date A and this page holds A, A, B, then the A group gets no header
                    // and B does, which gives A, A, header B, B.
                    if (lastTimelineDate != it.key) {
                        items.add(
                            TimelineActivityUiModel(
                                it.key,
                                it.key,
                                ActivityType.TIMELINE,
                                mapper.timelineHelper.uniqueIdGenerator.generateUniqueId(identifier = it.key)
                            )
                        )
                    }
                    items.addAll(it.value)
                    items
                }

                // lastTimelineDate takes the date of the last item of this page, so it matches the
                // last shown date group.
                val uiModel = UserActivityUiModel(
                    hasNextPage = userActivity.hasNextPage,
                    lastTimelineDate = activitiesWithTimeline.lastOrNull()?.date ?: "",
                    activities = if (isInitialLoad) activitiesWithTimeline else (delegate.uiState.value as? UserActivityViewState.UserActivity)?.userActivityUiModel?.activities.orEmpty() + activitiesWithTimeline,
                    isLoadingMore = false
                )
                // The state is captured once, so the new state carries the filters that were
                // selected before this page arrived.
                val currentState = delegate.uiState.value
                val filters = delegate.filterTypes
                // Emptiness is checked on the merged list, so an empty later page keeps the
                // content already shown instead of switching to the empty state.
                delegate.uiState.value = if (uiModel.activities.isEmpty()) {
                    // The filter header stays visible only if this profile has filter types and at
                    // least one of them is selected.
                    val hasAvailableFiltersForThisOwner = filters.isNotEmpty() &&
                            currentState.selectedFilters.isNotEmpty()
                    UserActivityViewState.Empty(
                        selectedFilters = currentState.selectedFilters,
                        isHeaderVisible = hasAvailableFiltersForThisOwner,
                        errorType = if (currentState.selectedFilters.isEmpty()) {
                            // With no filters selected there is simply no activity. The own
                            // profile also gets an explanatory message, while another user's
                            // profile gets only the title.
                            if (delegate.isOwnProfile()) {
                                SocialError.SocialInfo(
                                    iconRes = R.drawable.ic_social_thunder,
                                    title = ResourceText(R.string.social___no_activity_yet),
                                    message = ResourceText(R.string.social___no_activity_yet_info)
                                )
                            } else {
                                SocialError.SocialInfo(
                                    iconRes = R.drawable.ic_social_thunder,
                                    title = ResourceText(R.string.social___no_activity_yet),
                                    message = EmptyText
                                )
                            }
                        } else {
                            // With filters selected, the empty result is reported as no matches
                            // for those filters.
                            SocialError.SocialInfo(
                                iconRes = R.drawable.ic_social_search_not_found,
                                title = ResourceText(R.string.social___no_matches_found),
                                message = ResourceText(R.string.social___activity_filters_no_results),
                            )
                        }
                    )
                } else {
                    // Setting paginationError to false means a successful page clears the flag
                    // left by an earlier failed page.
                    UserActivityViewState.UserActivity(
                        isOwner = delegate.isOwnProfile(),
                        userActivityUiModel = uiModel,
                        selectedFilters = currentState.selectedFilters,
                        paginationError = false
                    )
                }
            }

            is PaginationState.Error -> {
                val isInitialLoad = event.isInitialLoad
                // A failed first load replaces the whole screen with an error, while a failed
                // later page keeps the content already shown, flags the pagination error and stops
                // the loading indicator.
                if (isInitialLoad) {
                    val currentState = delegate.uiState.value
                    val filters = delegate.filterTypes
                    delegate.uiState.value = UserActivityViewState.Error(
                        selectedFilters = currentState.selectedFilters,
                        isHeaderVisible = filters.isNotEmpty() && currentState.selectedFilters.isNotEmpty(),
                        isInitError = isInitialLoad
                    )
                } else {
                    (delegate.uiState.value as? UserActivityViewState.UserActivity)?.let {
                        // If the screen is not showing activities, no error flag is set, but the
                        // loading indicator below is still stopped.
                        delegate.uiState.value = it.copy(
                            paginationError = true
                        )
                    }
                    delegate.updateLoadingState(isLoading = false)
                }
            }

            PaginationState.LoadingMore -> {
                // Only the loading flag changes, and the list stays as it is until the next
                // Success or Error.
                delegate.updateLoadingState(isLoading = true)
            }

            // Initialising and Empty leave the state untouched.
            PaginationState.Initialising -> {}
            PaginationState.Empty -> {}
        }
    }
}
