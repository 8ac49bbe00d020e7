/*
 * Runs the social network search screen. Screen events arrive wrapped in an action, are handled,
 * and are then tracked for analytics. Search results, loading changes and server errors come from
 * the search delegate, whose callbacks are wired in the constructor. A follow tap updates the
 * shared relationship manager and then calls the followers repository in a coroutine. A collector
 * on the manager's followers copies changed follow status back into the search results. On start,
 * suggestions and the first search load run in parallel.
 */
package social.network.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import social.core.presentation.delegates.suggestionsSummary.SuggestionSummaryDelegateImpl
import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryState
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.network.analytics.SocialNetworkAnalyticsMapper
import social.network.presentation.helpers.SearchUsersDelegate
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.models.ProfileTab

class SocialNetworkViewModel(
    private val followProfileUseCase: FollowProfileUseCase,
    private val analyticsHelper: EventTracker,
    private val analyticsMapper: SocialNetworkAnalyticsMapper,
    internal val searchUsersDelegate: SearchUsersDelegate,
    val suggestionSummaryDelegate : SuggestionSummaryDelegateImpl,
    internal val followersManager: RelationshipManager,
    private val socialUserHelper: SocialUserRepository,
    private val socialHandler: SocialHandler,
    private val dispatchers: DispatcherProvider,
) : CoreViewModel<SocialNetworkAction, SearchState, SocialNetworkEffect>(SearchState(false)),
    SocialErrorHandler by socialHandler {

    val followers = searchUsersDelegate.searchResults

    init {
        // Each loading change replaces the state with a new SearchState built from the flag alone.
        searchUsersDelegate.loadingCallback = { isLoading ->
            updateState {
                SearchState(isLoading)
            }
        }

        // Server errors are mapped through the delegated error handler, and the result is sent as
        // a one-off event.
        searchUsersDelegate.serverErrorCallback = {
            val errorCallback = onError(it)
            sendEvent { errorCallback }
        }

        // These run as separate coroutines because the observer suspends while it collects, so
        // sharing one coroutine would hold back the initial load.
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            observeSearchResultFolowers()
        }

        viewModelScope.launch(dispatchers.defaultDispatcher) {
            launchInitialLoad()
        }
    }

    override suspend fun handleEvent(event: SocialNetworkAction) {
        when (event) {
            is SocialNetworkAction.OnSocialNetworkEvent -> handleEvent(event.event)
        }
        // Every action is tracked after it is handled, together with the state read at that
        // moment.
        analyticsHelper.track(event, getState(), analyticsMapper)
    }

    internal fun handleEvent(event: SocialNetworkEvent) {
        when (event) {
            is SocialNetworkEvent.OnFollowButtonClick -> {
                val userId = event.id

                // Users that are not among the search results are looked up in the loaded suggestion lists
                val follower = followers.value.firstOrNull {
                    it.id == userId
                } ?: (suggestionSummaryDelegate.observedState.value as? SuggestionsSummaryState.SuggestionSummaryList)
                    ?.suggestions
                    ?.firstNotNullOfOrNull { group ->
                        group.suggestions.firstOrNull { it.id == userId }
                    }

                // This is null when the id is in neither the search results nor the suggestions,
                // and followProfile then sends a follow.
                val followStatus = follower?.relationshipStatus

                // The manager is updated only when the user was found, but the repository call
                // below runs either way.
                follower
                    ?.also {
                        followersManager.updateFollowingStatus(userId, it.isPublic,it.relationshipStatus)
                    }

                viewModelScope.launch(dispatchers.defaultDispatcher) {
                    followProfile(userId, relationshipStatus = followStatus)
                }
            }
            is SocialNetworkEvent.OnFollowerItemClick -> {
                // The profile opens on the feed tab whether or not the tapped item is a
                // suggestion.
                setEffect { SocialNetworkEffect.NavigateToProfileScreen(event.id, ProfileTab.FEED) }
            }
            is SocialNetworkEvent.OnSearchTextChanged -> {
                searchUsersDelegate.searchTerm.value = event.text
            }
            is SocialNetworkEvent.OnSuggestionsViewAllClicked -> {
                setEffect { SocialNetworkEffect.NavigateToSuggestions(event.suggestionsType) }
            }
        }
    }

    /**
     * The call unfollows only when isFollowing is true and follows otherwise. For example, a
     * tapped result already followed produces unfollowProfile for the same id.
     */
    private suspend fun followProfile(userId: Long, relationshipStatus: RelationshipStatus?) {
        val repository = followProfileUseCase.followersRepository
        if (relationshipStatus?.isFollowing == true) repository.unfollowProfile(userId) else repository.followProfile(userId)
    }

    private suspend fun observeSearchResultFolowers() {
        // A change means that some search result with a matching id differs from the manager entry
        // in its follow flag or its full status. Ids that are absent from the results are ignored.
        followersManager.followers.collect { followers ->
            val hasChanges = followers.any { follower ->
                searchUsersDelegate.searchResults.value.any { followedUser ->
                    val searchResultFollower = followedUser

                    searchResultFollower.id == follower.userId &&
                            (
                                    searchResultFollower.isFollowing != follower.relationshipStatus.isFollowing ||
                                            searchResultFollower.relationshipStatus != follower.relationshipStatus
                                    )
                }
            }

            // When nothing differs, the results list is not rebuilt at all.
            if (hasChanges) {
                // Only matching, differing results are copied with the manager's flag and status,
                // and every other result stays the same instance. For example, result 7 with
                // isFollowing false, against a manager entry 7 that is following, becomes a copy
                // with isFollowing true.
                searchUsersDelegate.searchResults.update { results ->
                    results.map { follower ->
                        followers.find { it.userId == follower.id }?.let { updatedFollower ->
                            val currentStatus = updatedFollower.relationshipStatus

                            if (follower.isFollowing != currentStatus.isFollowing ||
                                follower.relationshipStatus != currentStatus
                            ) {
                                follower.copy(
                                    isFollowing = currentStatus.isFollowing,
                                    relationshipStatus = currentStatus
                                )
                            } else {
                                follower
                            }
                        } ?: follower
                    }
                }
            }

        }
    }

    suspend fun launchInitialLoad() {
        // supervisorScope lets one load fail without cancelling the other, and it returns only
        // after both children finish.
        supervisorScope {
            launch { suggestionSummaryDelegate.getSuggestions() }
            launch {
                searchUsersDelegate.refresh()
            }
        }
    }
}
