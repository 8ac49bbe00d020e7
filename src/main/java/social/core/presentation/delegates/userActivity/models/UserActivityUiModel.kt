/*
 * Screen data for the activity list: its items, the paging flags and the last shown timeline date.
 */
package social.core.presentation.delegates.userActivity.models

import social.core.presentation.models.activity.UserActivity

data class UserActivityUiModel(
    val activities: List<UserActivity>,
    val hasNextPage: Boolean,
    val lastTimelineDate: String,
    val isLoadingMore: Boolean,
)
