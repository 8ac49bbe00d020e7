/*
 * Holds the full state of one follower tab: its loaded list, search settings and query, paging and
 * loading flags, and empty or error cards. copyWith lets a caller change any subset of fields in
 * one call. Because a null argument means keep, copyWith cannot reset emptyCard or errorCard to
 * null, while plain copy can.
 */
package social.followers.presentation.models

import social.core.presentation.models.search.SearchConfig
import social.ui.components.common.error.SocialError

/**
 * A new tab starts with no followers and hasNextItems true before any page is loaded. It has no
 * loading, search or card state, and errorType starts as NONE with errorCard null.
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
) {
    /** A copy in which each non-null argument replaces its field and each null keeps the current value. */
    @Suppress("UNCHECKED_CAST")
    fun copyWith(
        followers: List<*>?, searchConfig: SearchConfig?, searchQuery: String?, isSearchResult: Boolean?,
        hasNextItems: Boolean?, isLoading: Boolean?, isLoadingMore: Boolean?, isSearchEnabled: Boolean?,
        emptyCard: SocialError?, errorCard: SocialError?, errorType: FollowersError?,
    ): FollowersTabUiModel = copy(
        followers = (followers as List<FollowerUiModel>?) ?: this.followers,
        searchConfig = searchConfig ?: this.searchConfig,
        searchQuery = searchQuery ?: this.searchQuery,
        isSearchResult = isSearchResult ?: this.isSearchResult,
        hasNextItems = hasNextItems ?: this.hasNextItems,
        isLoading = isLoading ?: this.isLoading,
        isLoadingMore = isLoadingMore ?: this.isLoadingMore,
        isSearchEnabled = isSearchEnabled ?: this.isSearchEnabled,
        emptyCard = emptyCard ?: this.emptyCard,
        errorCard = errorCard ?: this.errorCard,
        errorType = errorType ?: this.errorType,
    )
}
