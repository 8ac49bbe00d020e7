package social.followers.presentation.models

import social.core.presentation.models.search.SearchConfig
import social.ui.components.common.error.SocialError

/**
 * Starts with hasNextItems true, so the first page is requested. The error card is shown according
 * to errorType, and NONE means no error.
 */
data class FollowersTabUiModel(
    val type: FollowerTabItem,
    val followers: List<FollowerUiModel> = emptyList(),
    val searchConfig: SearchConfig = SearchConfig(),
    val searchQuery: String = "",
    val isSearchResult: Boolean = false,
    val hasNextItems: Boolean = true,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isSearchEnabled: Boolean = false,
    val emptyCard: SocialError? = null,
    val errorCard: SocialError? = null,
    val errorType: FollowersError = FollowersError.NONE
)
