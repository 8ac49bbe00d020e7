/*
 * Drives the leaderboard points screen. The constructor receives the shown user, type and filter,
 * and init copies them into state, works out ownership and whether connections may be opened, and
 * starts the coroutines that load mutual followers and mirror follow statuses from the
 * relationship manager. handleEvent turns each intent into an effect or a follow toggle, then
 * tracks analytics. Error handling is delegated to socialHandler through SocialErrorHandler.
 */
package social.leaderboardPoints.presentation.points

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.launch
import social.followers.presentation.helpers.RelationshipManager
import social.helpers.analytics.EventTracker
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.core.domain.usecases.mutuals.MutualFollowersUseCase
import social.core.helpers.ExecutionResult
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.mappers.LeaderboardConnectionsMapper
import social.leaderboardPoints.presentation.mappers.LeaderboardPointsAnalyticsMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.ProfileSharedState
import social.profile.domain.models.RelationshipStatus
import social.profile.domain.usecases.relationships.FollowProfileUseCase

class LeaderboardPointsViewModel(
    val type: LeaderboardType,
    val category: LeaderboardFilter,
    val user: LeaderboardRankItemUiModel,
    val getMutualConnectionsUseCase: MutualFollowersUseCase,
    val connectionsMapper: LeaderboardConnectionsMapper,
    val analyticsHelper: EventTracker,
    private val leaderboardPointsAnalyticsMapper: LeaderboardPointsAnalyticsMapper,
    val socialHandler: SocialHandler,
    val socialUserHelper: SocialUserRepository,
    private val dispatcherProvider: DispatcherProvider,
    val followersManager: RelationshipManager,
    val followProfileUseCase: FollowProfileUseCase,
    val relationshipStatusMapper: RelationshipStatusMapper,
) : CoreViewModel<LeaderboardPointsIntent, LeaderboardPointsState, LeaderboardPointsEffect>(LeaderboardPointsState()),
    SocialErrorHandler by socialHandler {

    override suspend fun handleEvent(event: LeaderboardPointsIntent) {
        when (event) {
            LeaderboardPointsIntent.OnProfileClicked ->
                setEffect { LeaderboardPointsEffect.GoToProfile(getState().user.profileId) }
            LeaderboardPointsIntent.OnSeeDetailsClicked ->
                setEffect { LeaderboardPointsEffect.SeeDetails }
            is LeaderboardPointsIntent.OnConnectionsClicked -> setEffect {
                LeaderboardPointsEffect.GoToConnections(
                    ProfileSharedState(
                        selectedItem = event.selectedItem,
                        profileId = user.profileId,
                    ),
                )
            }
            is LeaderboardPointsIntent.OnFollowProfileClicked -> {
                val profileId = event.profileId
                val isProfilePublic = getState().user.isProfilePublic
                // The status is read before the manager is updated, so followProfile acts on what
                // the user saw: a following status leads to an unfollow, and any other status
                // leads to a follow.
                val following = getState().user.profileRelationshipStatus
                // The manager is updated synchronously before the request is launched. The
                // launched coroutine's result is not awaited here.
                followersManager.updateFollowingStatus(
                    profileId = profileId,
                    newFollowStatus = isProfilePublic,
                    status = following,
                )

                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    followProfile(profileId, following)
                }
            }
        }

        // This runs for every intent after its branch; in the follow case the launched request may
        // still be pending when tracking happens.
        analyticsHelper.track(event, getState(), leaderboardPointsAnalyticsMapper)
    }

    init {
        val currentProfile = socialUserHelper.getSocialProfile()
        // With no signed-in social profile the left side is null, never equals the Long id, and
        // isOwner is false.
        val isOwner = currentProfile?.id == user.profileId
        // Example: a private profile the viewer neither owns nor follows gives false, so
        // connections stay disabled; any one of the three conditions enables them.
        val isOwnerOrVisible = isOwner || user.isProfilePublic
            || RelationshipStatusMapper.isFollowing(user.profileRelationshipStatus)
        val vm = this@LeaderboardPointsViewModel
        updateState { getState().copy(type = vm.type, category = vm.category, user = vm.user, isOwner = isOwner, isConnectionsEnabled = isOwnerOrVisible) }

        // Owners skip the mutual followers request, so mutual keeps its empty default and
        // isLoading stays false.
        if (!getState().isOwner) {
            // The flag is raised before the launch so fetchMutualConnections cannot clear it
            // before it is set.
            updateState { getState().copy(isLoading = true) }
            viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                fetchMutualConnections()
            }
        }

        // This coroutine starts for owners and non-owners alike and runs alongside the mutual
        // followers fetch.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            observeFollowedProfiles()
        }
    }

    /**
     * A non-Success result falls back to an empty follower list, which is still mapped and still
     * clears isLoading, so loading also ends on errors.
     */
    private suspend fun fetchMutualConnections() {
        // The request uses the constructor's user, not state.user; page 1 of two mutual followers.
        val mutual = connectionsMapper.map((getMutualConnectionsUseCase(user.profileId, 1, 2) as? ExecutionResult.Success)?.data?.followers.orEmpty())
        updateState { getState().copy(mutual = mutual, isLoading = false) }
    }

    // Keeps the shown user's relationship status in sync with the followed profiles.
    private suspend fun observeFollowedProfiles() {
        // The collection lasts as long as viewModelScope. Emissions with no entry for the shown
        // profile id are ignored, and a matching entry replaces only profileRelationshipStatus.
        followersManager.statuses.collect { followedProfiles ->
            val status = followedProfiles[getState().user.profileId] ?: return@collect
            updateState { getState().copy(user = getState().user.copy(profileRelationshipStatus = status)) }
        }
    }

    private suspend fun followProfile(profileId: Long, following: RelationshipStatus) {
        // The repository call's result is discarded; handleEvent has already updated the
        // relationship manager.
        val repository = followProfileUseCase.followersRepository
        if (following.isFollowing) repository.unfollowProfile(profileId) else repository.followProfile(profileId)
    }

    /**
     * Creates the view model from the three per-screen values; the remaining constructor
     * parameters are not in this signature and must be supplied by whatever implements it.
     */
    interface LeaderboardPointsViewModelFactory {
        fun create(
            type: LeaderboardType,
            category: LeaderboardFilter,
            user: LeaderboardRankItemUiModel,
        ): LeaderboardPointsViewModel
    }
}
