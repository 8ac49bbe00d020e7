/*
 * Drives a screen that shows a paged list of suggested profiles for one SuggestionsType and lets
 * the user follow them. Three coroutines started at creation do the work: one loads the first
 * page, one turns each pagination state into screen state, and one applies relationship statuses
 * from the shared RelationshipManager to the visible entries. A follow click records a status in
 * the manager before the network call. On error it puts the previous status back and shows an
 * error toast. Status changes reach the list through the manager's flow, and a mutex applies them
 * one after another.
 */
package social.suggestions.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.domain.models.followers.Followers
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.PaginationState
import social.core.domain.pagination.SocialPagination
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.models.suggestions.SuggestionsType
import social.followers.presentation.helpers.RelationshipManager
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.profile.presentation.models.ProfileTab
import social.suggestions.domain.usecases.SuggestionsUseCase

class SuggestionsViewModel @AssistedInject constructor(
    @Assisted private val suggestionsType: SuggestionsType,
    private val getSuggestionsUseCase: SuggestionsUseCase,
    private val followProfileUseCase: FollowProfileUseCase,
    private val followersUiModelMapper: FollowersUiModelMapper,
    relationshipStatusMapper: RelationshipStatusMapper,
    private val relationshipButtonMapper: RelationshipButtonMapper,
    private val followersManager: RelationshipManager,
    private val dispatcherProvider: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository,
    private val socialHandler: SocialHandler
) : CoreViewModel<SuggestionsIntent, SuggestionsState, SuggestionsEffect>(SuggestionsState.Loading), SocialErrorHandler {

    /**
     * Falls back to 20 when any link in the config chain is null; the same value sizes the
     * pagination config and every fetch request.
     */
    private val pageSize = socialUserHelper.getConfig()?.profileConfig?.avatarConfig?.pageSize ?: 20

    /**
     * The second lambda parameter is ignored; each request uses the page number the pagination
     * supplies, the fixed page size and the suggestion type's id.
     */
    private val pagination = SocialPagination<Followers>(
        paginationConfig = PaginationConfig(pageSize, 1),
        onRequestData = { fetchedPage, _ ->
            Logger.log(4, "SuggestionsViewModel", "Fetching suggestion of ${suggestionsType.id}")
            getSuggestionsUseCase.fetch(fetchedPage, pageSize, suggestionsType.id)
        }
    )

    /**
     * Serialises the per-profile update coroutines so each one reads the state written by the
     * previous one; without it, several updates from one status map could copy the same old list
     * and overwrite each other's changes.
     */
    private val profileUpdateMutex = Mutex()

    init {
        // The fetched page reaches the screen only through the collector launched on the next
        // line, not through this call's result.
        viewModelScope.launch { pagination.fetchData(isInitialLoad = true) }
        viewModelScope.launch { pagination.state.collectData() }
        viewModelScope.launch { observeFollowers() }
    }

    private suspend fun observeFollowers() {
        // Every emission re-applies all matching statuses in the map, including ones already
        // shown.
        followersManager.statuses.collect { followedProfilesStatuses ->
            updateDisplayedProfiles(followedProfilesStatuses)
        }
    }

    // Refreshes every displayed suggestion whose relationship status is known to the manager
    private suspend fun updateDisplayedProfiles(followedProfilesStatuses: Map<Long, RelationshipStatus>) {
        // The state is read once here; if no list is shown yet (Loading, Error or NoSuggestions),
        // the emission is dropped and its statuses appear only after a later emission.
        withContext(dispatcherProvider.defaultDispatcher) {
            (getState() as? SuggestionsState.SuggestionsList)?.let { state ->
                state.suggestions.forEach { suggestion ->
                    if (followedProfilesStatuses.containsKey(suggestion.id)) {
                        // Launches a separate coroutine per matching profile; the updates run one
                        // at a time, each starting from the latest state.
                        handleUpdateProfileAfterFollow(
                            profileId = suggestion.id,
                            newRelationshipStatus = followedProfilesStatuses[suggestion.id]
                        )
                    }
                }
            }
        }
    }

    override suspend fun handleEvent(intent: SuggestionsIntent) {
        when (intent) {
            is SuggestionsIntent.OnFollowerItemClick -> setEffect{
                SuggestionsEffect.NavigateToProfileScreen(
                    id = intent.id,
                    profileTab = ProfileTab.FEED,
                )
            }

            is SuggestionsIntent.OnFollowButtonClick -> {
                // Null when no list is shown or the id is not in it; the manager is then left
                // untouched, but the follow request is still sent with a null previous status, so
                // the error path has nothing to restore.
                val profile = (getState() as? SuggestionsState.SuggestionsList)?.suggestions?.firstOrNull {
                    it.id == intent.id
                }
                val previousProfileStatus: RelationshipStatus? = profile?.relationshipStatus
                if (profile != null)
                    // Runs before the request, so any change it makes to the manager's statuses
                    // reaches the list through observeFollowers without waiting for the network.
                    followersManager.updateFollowingStatus(
                        profileId = profile.id,
                        newFollowStatus = profile.isPublic,
                        status = profile.relationshipStatus
                    )
                // Launched separately so handleEvent returns without waiting for the follow
                // request.
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    followProfile(intent.id, previousProfileStatus)
                }
            }

            is SuggestionsIntent.OnBackClicked -> {
                setEffect { SuggestionsEffect.GoBack }
            }

            is SuggestionsIntent.OnLoadMoreSuggestions -> pagination.fetchData(isInitialLoad = false)

            is SuggestionsIntent.OnRefresh -> {
                // Clears the screen to Loading before restarting pagination from the first page.
                updateState { SuggestionsState.Loading }
                viewModelScope.launch { pagination.refresh() }
            }

            is SuggestionsIntent.OnPageRefreshClicked -> {
                // With no list on screen, a retry reloads from scratch; with a list, it clears the
                // pagination error, shows the loading-more indicator and asks for the next page.
                // Each updateState rereads the state, so the second copy keeps the first change.
                if (getState() !is SuggestionsState.SuggestionsList) {
                    updateState { SuggestionsState.Loading }
                    viewModelScope.launch { pagination.refresh() }
                    return
                }
                (getState() as? SuggestionsState.SuggestionsList)?.let { state ->
                    updateState { state.copy(paginationError = false) }
                }
                (getState() as? SuggestionsState.SuggestionsList)?.let { state ->
                    updateState { state.copy(isLoadingMore = true) }
                }
                viewModelScope.launch { pagination.fetchData(isInitialLoad = false) }
            }
        }
    }

    /**
     * An empty first page means there are no suggestions at all; an empty later page keeps the
     * loaded items and is shown as a pagination error.
     */
    fun setEmptyState(isInitialLoad: Boolean) {
        if (isInitialLoad) {
            updateState { SuggestionsState.NoSuggestions }
        } else {
            (getState() as? SuggestionsState.SuggestionsList)?.let {
                updateState { it.copy(paginationError = true) }
            }
        }
    }

    private suspend fun Flow<PaginationState<Followers>>.collectData() = collect { paginationState ->
        when (paginationState) {
            is PaginationState.Initialising -> Unit
            is PaginationState.Error -> {
                // A failed first load replaces the whole screen, while a failed later page keeps
                // the items and only sets the error flag.
                if (paginationState.isInitialLoad)
                    updateState { SuggestionsState.Error }
                else {
                    (getState() as? SuggestionsState.SuggestionsList)?.let {
                        updateState { it.copy(paginationError = true) }
                    }
                }
            }

            is PaginationState.LoadingMore -> {
                (getState() as? SuggestionsState.SuggestionsList)?.let {
                    updateState { it.copy(isLoadingMore = true) }
                }
            }

            is PaginationState.EmptyList -> setEmptyState(paginationState.isInitialLoad)

            is PaginationState.Success -> {
                (getState() as? SuggestionsState.SuggestionsList)?.let {
                    // Clears the loading-more flag first; on an initial load the state is then
                    // replaced entirely anyway.
                    updateState { it.copy(isLoadingMore = false) }
                }

                paginationState.data.let { data ->
                    if (paginationState.isInitialLoad) {
                        // An empty first page ends in NoSuggestions, the same as the EmptyList
                        // state.
                        if (data.followers.isEmpty()) {
                            setEmptyState(true)
                        } else {
                            updateState {
                                // Builds a fresh list; statuses held by the manager are applied
                                // only when it next emits.
                                SuggestionsState.SuggestionsList(
                                    suggestions = data.followers.map { followersUiModelMapper.toUiModel(it, null) },
                                    isLoadingMore = false,
                                    hasNextPage = data.hasNextPage
                                )
                            }
                        }
                    } else {
                        // Appending and mapping the new page runs on the default dispatcher.
                        withContext(dispatcherProvider.defaultDispatcher) {
                            updateSuggestions(data)
                        }
                    }
                }
            }
        }
    }

    private suspend fun followProfile(profileId: Long, currentStatus: RelationshipStatus?) {
        // Success asks the manager to update this profile's status; error restores the status
        // captured before the click (when known) and shows an error toast; a redirection is passed
        // to onError, which hands it to the social handler.
        followProfileUseCase.followersRepository.followProfile(profileId)
            .onSuccess {
                followersManager.updateRelationshipStatus(profileId)
            }
            .onError { _, _, _ ->
                if (currentStatus != null) followersManager.putStatus(
                    profileId,
                    currentStatus
                )
                setEffect{
                    SuggestionsEffect.ShowInformativeMessage(
                        text = UiText.ResourceText(R.string.social___follow_user_error_message),
                        type = ToastType.ERROR
                    )
                }
            }.onRedirection { onError(it) }
    }

    /**
     * Returns the launched Job, which callers do not await. Under the lock it rereads the state,
     * skips a null status, refreshes the manager's status and rebuilds the button with VIP,
     * own-profile and public all passed as false.
     */
    private fun handleUpdateProfileAfterFollow(profileId: Long, newRelationshipStatus: RelationshipStatus?) =
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            profileUpdateMutex.withLock {
            (getState() as? SuggestionsState.SuggestionsList)?.let { state ->
                newRelationshipStatus?.let {
                    followersManager.updateRelationshipStatus(profileId)

                    val buttonType = relationshipButtonMapper.buttonStateFor(
                        relationshipStatus = it,
                        isVip = false,
                        isOwnProfile = false,
                        isPublic = false
                    )

                    // For example, with suggestions [A(id 1), B(id 2)] and profileId 2, only B
                    // gets the new button and status; A is reused as is.
                    val updatedList = state.suggestions.map {
                        if (it.id == profileId)
                            it.copyWithRelationship(buttonType, newRelationshipStatus)
                        else
                            it
                    }

                    updateState {
                        state.copy(
                            suggestions = updatedList
                        )
                    }

                }
            }
            }
        }

    /**
     * Concatenates without removing duplicates, e.g. 20 shown plus a 20-item page gives 40
     * entries, and hasNextPage comes from the newest page only.
     */
    private suspend fun updateSuggestions(followers: Followers) {
        val newSuggestions = followers.followers.map { suggestion ->
            followersUiModelMapper.toUiModel(suggestion, null)
        }
        (getState() as? SuggestionsState.SuggestionsList)?.let { state ->
            updateState {
                state.copy(
                    suggestions = state.suggestions + newSuggestions,
                    hasNextPage = followers.hasNextPage
                )
            }
        }
    }

    /**
     * Lets callers supply the suggestion type when creating the view model; the remaining
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(suggestionsType: SuggestionsType): SuggestionsViewModel
    }

    /**
     * Redirections from failed requests are passed to the shared social handler to act on.
     */
    override fun onError(screen: NetworkModel) {
        socialHandler.onError(screen)
    }
}
