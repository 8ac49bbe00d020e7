/*
 * Runs a debounced user search and keeps its results in step with relationship changes. Callers
 * write a term into searchTerm. The pipeline started in init waits out SEARCH_DEBOUNCE_DELAY, then
 * checks the term's length against the configured alias rules. It then either fills searchResults
 * through searchUsers or clears the list. observeFollowers suspends while it collects, so it must
 * be launched separately, and it patches the relationship status of profiles already shown.
 * Loading and server-error outcomes go out through the two optional callbacks.
 */
package social.network.presentation.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import social.config.domain.models.AliasRules
import social.core.helpers.ExecutionResult
import social.followers.presentation.helpers.RelationshipManager
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.followers.presentation.models.FollowerUiModel
import social.helpers.user.SocialUserRepository
import social.profile.domain.models.RelationshipStatus
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.search.domain.usecases.SearchUsersUseCase

class SearchUsersDelegate constructor(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val socialUserHelper: SocialUserRepository,
    private val followersUiModelMapper: FollowersUiModelMapper,
    private val followersManager: RelationshipManager,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    private val dispatchers: DispatcherProvider,
) {

    var loadingCallback: ((Boolean) -> Unit)? = null
    var serverErrorCallback: MultiActionThunk? = null

    /**
     * A StateFlow drops a value equal to the current one, so setting the same term twice does not
     * start a second search.
     */
    internal val searchTerm = MutableStateFlow<String>("")
    internal val searchResults = MutableStateFlow<List<FollowerUiModel>>(emptyList())

    val searchResultsFlow = searchResults.asStateFlow()

    init {
        // The pipeline is launched in this scope from init, so searching starts as soon as the
        // object is constructed.
        val searchJobScope = CoroutineScope(SupervisorJob() + dispatchers.defaultDispatcher)

        searchTerm
            .debounce(SEARCH_DEBOUNCE_DELAY)
            .onEach {
                val aliasRules = socialUserHelper.getConfig()?.aliasRules ?: AliasRules(4, 20)
                val minLength = (aliasRules.aliasMinLength - 1).coerceAtLeast(0)// handling the case where minimum is 0
                // With the default AliasRules(4, 20), minLength is 3 and maxLength is 20, so "ab"
                // clears the list while "abc" is searched. maxOf keeps the range non-empty if the
                // configured maximum is below the minimum.
                val maxLength = maxOf(aliasRules.aliasMaxLength, aliasRules.aliasMinLength)
                val lengthIsWithinRules = it.isNotBlank() && it.length in minLength .. maxLength
                // searchUsers is skipped for blank or out-of-range terms, so the loading state has
                // to be ended here instead.
                if (lengthIsWithinRules.not()) {
                    loadingCallback?.invoke(false)
                }
                searchResults.value = if (lengthIsWithinRules) {
                    searchUsers(term = it)
                } else {
                    emptyList()
                }
            }
            .flowOn(dispatchers.defaultDispatcher)
            .launchIn(searchJobScope)
    }

    suspend fun observeFollowers(): Unit = withContext(dispatchers.defaultDispatcher) {
        followersManager.statuses.collect { followedProfileStatuses ->
            if (followedProfileStatuses.isEmpty()) return@collect
            withContext(dispatchers.defaultDispatcher) {
                updateDisplayedProfiles(followedProfileStatuses)
            }
        }
    }

    /**
     * Profiles whose id is missing from the map are kept as they are. Matching profiles get the
     * new status and a button built with mutual, private and clickable all false.
     */
    private suspend fun updateDisplayedProfiles(followedProfilesStatuses: Map<Long, RelationshipStatus>) = searchResults.update { profiles ->
        profiles.map { profile ->
            followedProfilesStatuses[profile.id]?.let { updatedStatus ->
                profile.copyWithRelationship(
                    relationshipButtonUiModel = relationshipButtonUiModelMapper.buttonStateFor(
                        status = updatedStatus,
                        isMutual = false,
                        isPrivateAccount = false,
                        isClickable = false,
                    ),
                    relationshipStatus = updatedStatus,
                )
            } ?: profile
        }
    }

    private suspend fun searchUsers(term: String): List<FollowerUiModel> = withContext(dispatchers.defaultDispatcher) {
        val result = when(val executionResult = searchUsersUseCase.repository.searchFollowers(term)) {
            is ExecutionResult.Success ->  {
                executionResult.value.orEmpty().map { follower -> followersUiModelMapper.toUiModel(follower = follower, currentUserId = null) }
            }
            is ExecutionResult.ErrorResult -> {
                // A missing code counts as 0, so only errors with a known code of 500 or more fire
                // serverErrorCallback. Every failure still yields an empty list.
                if (executionResult.code ?: 0 >= 500) {
                    serverErrorCallback?.invoke()
                }
                emptyList()
            }
            else -> emptyList()
        }
        // This runs after every search, whether it succeeded or failed, and passes whether the
        // resulting list is empty.
        loadingCallback?.invoke(result.isEmpty())
        result
    }

    companion object {
        const val SEARCH_DEBOUNCE_DELAY = 300L
    }
}
