/*
 * Runs a post's reactions modal, publishing every screen change through one StateFlow.
 * showReactions stores the post parameters, shows a Loading state with a title and a placeholder
 * count, and starts paged loading. observeReactionsPaginationState must be collected for page
 * results to reach uiState: it turns pagination states into a list, an error, or load-more flags.
 * onAction handles closing, refresh, load-more and follow clicks. A successful follow patches one
 * row of the current list in place. currentParams is shared between showReactions and the
 * pagination's request lambda.
 */
package social.core.presentation.delegates.reaction

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import social.core.domain.models.error.SocialErrorCode
import social.core.domain.pagination.PaginationConfig
import social.core.domain.pagination.PaginationState
import social.core.domain.pagination.SocialPagination
import social.core.domain.usecases.reactions.ReactionState as ReactionsParams
import social.core.domain.usecases.reactions.ReactionsUseCase
import social.core.helpers.ExecutionResult
import social.core.helpers.onSuccess
import social.core.presentation.mappers.reaction.ReactionUiModelMapper
import social.core.presentation.models.common.modals.ModalTitle
import social.core.presentation.models.reaction.ReactionUiModel
import social.followers.presentation.helpers.RelationshipManager
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.usecases.relationships.FollowProfileUseCase
import social.profile.presentation.mappers.RelationshipButtonMapper
import social.ui.components.common.error.SocialError

/**
 * Each branch reads the current uiState value and writes a new one; list changes are applied only
 * when the current state is ReactionsListState, so updates arriving after the modal is reset to
 * None are dropped.
 */
class ReactionsDelegateImpl(
    private val getReactionsUseCase: ReactionsUseCase,
    private val followProfileUseCase: FollowProfileUseCase,
    private val reactionUiModelMapper: ReactionUiModelMapper,
    private val followersManager: RelationshipManager,
    private val relationshipStatusMapper: RelationshipStatusMapper,
    private val relationshipButtonMapper: RelationshipButtonMapper,
    private val dispatcherProvider: DispatcherProvider
) {
    private val _uiState = MutableStateFlow<ReactionState>(ReactionState.None)
    val uiState: StateFlow<ReactionState> = _uiState
    /**
     * Until showReactions runs this is NoneReaction, so any fetch takes the error branch of
     * onRequestData.
     */
    private var currentParams: ReactionsParams = ReactionsParams.NoneReaction.instance

    /**
     * Pages hold 30 items with at most one request in flight; onRequestData reads currentParams at
     * request time, so setting it in showReactions redirects every later fetch to the new post.
     */
    private val reactionsPagination = SocialPagination(
        paginationConfig = PaginationConfig(
            pageSize = 30,
            maxConcurrentRequests = 1
        ),
        onRequestData = { page, isInitialLoad ->
            when (val params = currentParams) {
                is ReactionsParams.PostReactions -> getReactionsUseCase.postReactionsUseCase(
                    params.postId,
                    page
                )

                else -> return@SocialPagination ExecutionResult.ErrorResult(
                    404,
                    0,
                    null
                )
            }
        }
    )

    /**
     * Close and profile clicks only reset state; Refresh, load-more and follow start work.
     */
    suspend fun onAction(action: ReactionIntent) {
        when (action) {
            is ReactionIntent.OnCloseModal -> {
                _uiState.value = ReactionState.None
            }

            is ReactionIntent.OnProfileClick -> {
                // Opening a profile clears the modal the same way closing it does.
                _uiState.value = ReactionState.None
            }

            ReactionIntent.Refresh -> {
                // Title and userReaction are copied out before Loading overwrites the state,
                // because the first Success reads both back from _uiState to build the list.
                val title = _uiState.value.modalTitleType
                val userReaction = _uiState.value.userReaction
                _uiState.value =
                    ReactionState.Loading(15, modalTitleType = title, userReaction = userReaction)
                reactionsPagination.refresh()
            }

            ReactionIntent.OnLoadMoreReactions -> {
                // Passing false marks the request as a later page, so its Success appends rather
                // than replaces and its errors stay inline.
                reactionsPagination.fetchData(false)
            }

            is ReactionIntent.OnFollowButtonClick -> followProfile(
                action.profileId,
                action.reactionId
            )
        }
    }

    suspend fun observeReactionsPaginationState() {
        // Runs for as long as the pagination emits; Initialising and EmptyList change nothing, so
        // the current state, such as Loading, stays on screen.
        reactionsPagination.state.collect { state ->
            when (state) {
                is PaginationState.Initialising -> {}
                is PaginationState.EmptyList -> {}
                is PaginationState.Error -> {
                    // A not-found code shows the fallback error only on the first load; on later
                    // pages the emission is ignored, and return@collect skips just this emission,
                    // not the collection.
                    if (state.code == SocialErrorCode.NOT_FOUND.code) {
                        if (state.isInitialLoad) _uiState.value =
                            ReactionState.Error(
                                errorType = SocialError.fallbackError,
                                modalTitleType = _uiState.value.modalTitleType
                            )
                        return@collect
                    }

                    // Other errors replace the whole modal with an error on the first load, but on
                    // later pages keep the loaded list and attach an inline pagination error.
                    if (state.isInitialLoad) {
                        _uiState.value = ReactionState.Error(
                            errorType = SocialError.defaultError.copy(
                                title = UiText.ResourceText(R.string.social___error),
                                subtitle = UiText.ResourceText(R.string.social___unable_to_load_likes)
                            ),
                            modalTitleType = _uiState.value.modalTitleType
                        )
                    } else {
                        val currentState = uiState.value
                        if (currentState is ReactionState.ReactionsListState) {
                            _uiState.value = currentState.copy(
                                isLoadingMoreLikes = false,
                                paginationErrorType = SocialError.defaultError.copy(
                                    title = UiText.ResourceText(R.string.social___error),
                                    subtitle = UiText.ResourceText(R.string.social___unable_to_load_next_likes)
                                )
                            )
                        }
                    }
                }

                // A new page load clears any earlier page error so a retry starts clean.
                PaginationState.LoadingMore -> {
                    val currentState = uiState.value
                    if (currentState is ReactionState.ReactionsListState) {
                        _uiState.value = currentState.copy(
                            isLoadingMoreLikes = true,
                            paginationErrorType = null
                        )
                    }
                }

                is PaginationState.Success -> {
                    // Mapping runs on the default dispatcher, and the state writes happen there
                    // too.
                    withContext(dispatcherProvider.defaultDispatcher) {
                        var newReactions =
                            state.data.reactions.map { reactionUiModelMapper.toReactionUiModel(it) }
                        val title = _uiState.value.modalTitleType

                        // The user's own reaction is pinned on the first page only: with
                        // userReaction B, page [A, B, C] becomes [B, A, C], and page [A, C] also
                        // becomes [B, A, C]; removal relies on ReactionUiModel equality.
                        if (state.isInitialLoad) {
                            // Move user reaction to top if it exists
                            val currentUserReaction = _uiState.value.userReaction
                            if (currentUserReaction != null) {
                                newReactions = listOf(currentUserReaction) +
                                        newReactions.filter { it != currentUserReaction }
                            }

                            _uiState.value = ReactionState.ReactionsListState(
                                reactions = newReactions,
                                isLoadingMoreLikes = false,
                                hasNextPage = state.data.hasNextPage,
                                paginationErrorType = null,
                                modalTitleType = title
                            )
                        } else {
                            // Later pages are appended in arrival order after the reactions
                            // already shown.
                            val currentState = uiState.value
                            if (currentState is ReactionState.ReactionsListState) {
                                _uiState.value = currentState.copy(
                                    reactions = currentState.reactions + newReactions,
                                    isLoadingMoreLikes = false,
                                    hasNextPage = state.data.hasNextPage
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the repository held by the use case; a failed result or a null relationship leaves
     * everything unchanged.
     */
    private suspend fun followProfile(profileId: Long, reactionId: Long) {
        withContext(dispatcherProvider.defaultDispatcher) {
            val followResult = followProfileUseCase.followersRepository.followProfile(profileId)

            followResult.onSuccess { relationship ->
                relationship ?: return@onSuccess
                // The shared relationship manager is updated before the state check, so the follow
                // is recorded even if the modal has closed.
                followersManager.updateRelationshipStatus(profileId)
                val relationshipStatus = relationshipStatusMapper.mapToRelationshipStatus(
                    relationship
                )
                val currentState = uiState.value

                if (currentState is ReactionState.ReactionsListState) {
                    // The button state is built once from the mapped status and given to the
                    // matching row.
                    val relationshipButton = relationshipButtonMapper.buttonStateFor(
                        relationshipStatus = relationshipStatus,
                        isProfile = false,
                        isFirstInRow = false,
                        isAdaptive = false
                    )
                    // Only the row whose id equals reactionId gets the new status and button;
                    // every other reaction is kept as it is.
                    val updatedReactions = currentState.reactions.map { reaction ->
                        if (reaction.id == reactionId) {
                            reaction.copy(
                                userProfileUiModel = reaction.userProfileUiModel.copy(
                                    relationshipStatus = relationshipStatus
                                ),
                                relationshipButtonUiModel = relationshipButton
                            )
                        } else reaction
                    }

                    // The update is based on the state read at 184; a list replaced in between
                    // would be overwritten by this copy.
                    _uiState.value = currentState.copy(reactions = updatedReactions)
                }
            }
        }
    }

    /**
     * Opens the modal for one post: totalReactions is shown as text in the title, reactionsCount
     * only sizes the placeholders, and userReaction is carried in Loading so the first page can
     * pin it.
     */
    suspend fun showReactions(
        params: ReactionsParams.PostReactions,
        totalReactions: String,
        reactionsCount: Int, userReaction: ReactionUiModel?
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // Set before fetching so the request lambda loads this post rather than the previous
            // one.
            currentParams = params
            val reactedByTitle = ModalTitle.EngagementTitle(
                totalEngagement = UiText.DynamicText(totalReactions),
                title = UiText.ResourceText(R.string.social___title_liked_by)
            )

            // Placeholders are capped at 15, matching Refresh: 42 reactions give 15 rows, 7 give
            // 7.
            val reactionsLoadingCount = if (reactionsCount > 15) 15 else reactionsCount

            _uiState.value =
                ReactionState.Loading(
                    reactionsCount = reactionsLoadingCount,
                    modalTitleType = reactedByTitle,
                    userReaction = userReaction
                )
            // isInitialLoad restarts paging from the first page, so opening another post does
            // not continue the previous post's page count.
            reactionsPagination.fetchData(isInitialLoad = true)
        }
    }
}
