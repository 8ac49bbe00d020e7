/*
 * Holds the suggestions summary as a state flow that moves from disabled to loading and then to a
 * mapped list, an empty result or an error. getSuggestions checks the user config, loads once and
 * then keeps collecting relationship statuses so that listed suggestions show their current
 * status; fetchSuggestions only reloads. loadSuggestions maps each type's raw suggestions into UI
 * models, and the status collector rewrites matching entries in the published list. All writes go
 * to one private MutableStateFlow, which is exposed read-only through observedState.
 */
package social.core.presentation.delegates.suggestionsSummary

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import social.core.domain.models.followers.Follower
import social.core.helpers.onError
import social.core.helpers.onSuccess
import social.core.presentation.helpers.suggestions.SuggestionsHelper
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.user.SocialUserRepository
import social.network.domain.usecases.SuggestionsUseCase
import social.network.presentation.mappers.FollowerMapperHolder
import social.profile.domain.models.RelationshipStatus

class SuggestionSummaryDelegateImpl(
    private val dispatchers: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository,
    private val getSuggestionSummary: SuggestionsUseCase,
    private val suggestionsUiModelMapper: FollowerMapperHolder,
    private val followersManager: RelationshipManager,
    private val suggestionsHelper: SuggestionsHelper,
) {
    /**
     * Starts disabled until getSuggestions confirms that suggested profiles are enabled in the config.
     */
    private val suggestionsState: MutableStateFlow<SuggestionsSummaryState> = MutableStateFlow(SuggestionsSummaryState.SuggestionsDisabled)
    /**
     * Read-only view of the same flow, so consumers observe the state but cannot set it.
     */
    val observedState: StateFlow<SuggestionsSummaryState> = suggestionsState

    suspend fun getSuggestions() {
        // A null config, profile config, suggested-profiles config or enabled flag counts as
        // disabled, the same as false.
        if (socialUserHelper.getConfig()?.profileConfig?.suggestedProfilesConfig?.enabled == true) {
            withContext(dispatchers.defaultDispatcher) {
                suggestionsState.value = SuggestionsSummaryState.Loading

                withContext(dispatchers.defaultDispatcher) { loadSuggestions() }

                // observeFollowers suspends while it collects statuses, so getSuggestions does not
                // return until that collection ends or the calling coroutine is cancelled.
                observeFollowers()
            }
        } else {
            suggestionsState.value = SuggestionsSummaryState.SuggestionsDisabled
        }
    }

    /**
     * Reloads without checking the config and without starting the status collector, so status
     * syncing only runs if getSuggestions started it.
     */
    suspend fun fetchSuggestions() {
        suggestionsState.value = SuggestionsSummaryState.Loading

        withContext(dispatchers.defaultDispatcher) { loadSuggestions() }
    }

    internal suspend fun loadSuggestions() {
        // Without a social profile nothing is requested, and the state is left as the caller set
        // it, for example Loading.
        if (socialUserHelper.getSocialProfile() == null) return

        getSuggestionSummary.suggestionsRepository.getSuggestionSummary()
            .onSuccess {
                // A null result has no types, and orEmpty turns it into an empty list. For
                // example, type A with two items and type B with none give a list holding only A.
                val data = it?.suggestionsPerType?.mapNotNull { (type, items) ->
                    val mappedSuggestions = items.map { suggestion ->
                        suggestionsUiModelMapper.followerUiModelMapper.toUiModel(suggestion as Follower, null)
                    }
                    // Types whose suggestions map to an empty list are dropped, so a response with
                    // only empty types ends in SuggestionSummaryEmpty.
                    SuggestionsUiModel(type, mappedSuggestions).takeIf { mappedSuggestions.isNotEmpty() }
                }.orEmpty()

                suggestionsState.value = when {
                    data.isEmpty() -> SuggestionsSummaryState.SuggestionSummaryEmpty
                    else -> SuggestionsSummaryState.SuggestionSummaryList(data)
                }
            }
            .onError { _, _, _ ->
                suggestionsState.value = SuggestionsSummaryState.Error
            }
    }

    // Keeps the relationship status of listed suggestions in sync with the followers manager
    private suspend fun observeFollowers(): Unit = withContext(dispatchers.defaultDispatcher) {
        followersManager.statuses.collect { statuses ->
            if (statuses.isEmpty()) return@collect
            val state = observedState.value as? SuggestionsSummaryState.SuggestionSummaryList ?: return@collect

            state.suggestions.forEach { suggestionsUiModels ->
                suggestionsUiModels.suggestions.forEach { follower ->
                    if (statuses.containsKey(follower.id)) {
                        // containsKey can be true while the stored value is null, and that case
                        // maps to UNKNOWN.
                        val status = statuses[follower.id] ?: RelationshipStatus.UNKNOWN

                        // Re-reads the flow instead of using the snapshot taken above, so several
                        // matches in one emission each build on the previous rewrite. If the state
                        // is no longer a list, this follower is skipped.
                        val currentState = observedState.value as? SuggestionsSummaryState.SuggestionSummaryList ?: return@forEach
                        suggestionsState.value = SuggestionsSummaryState.SuggestionSummaryList(
                            suggestions = currentState.suggestions.map { suggestionUiModel ->
                                suggestionUiModel.copy(
                                    suggestions = suggestionUiModel.suggestions.map {
                                        // Matching is by id across all types, so a profile listed
                                        // under two types gets the new status in both. Every other
                                        // entry is kept as the same object.
                                        if (it.id == follower.id) {
                                            it.copyWithRelationship(
                                                relationshipButtonUiModel = suggestionsHelper.followersHelper.relationshipButtonUiModelMapper.buttonStateFor(
                                                    status, false, false, false,
                                                ),
                                                relationshipStatus = status,
                                            )
                                        } else {
                                            it
                                        }
                                    },
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
