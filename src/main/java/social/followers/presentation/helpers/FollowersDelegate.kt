/*
 * Connects the relationship manager's flows to the followers screen through the callbacks supplied
 * at creation. observeFollowRequests collects follow-request ids and resolves them into profiles,
 * which it stores in followRequests. It then maps those profiles into a FollowRequestsUiModel and
 * feeds a combined total into the pagination controller. observeFollowedProfiles collects
 * relationship statuses and republishes the loaded followers with refreshed buttons. Both
 * functions read the host's list through currentFollowers on every emission, so they always see
 * the latest loaded rows. Instances come from Factory, which supplies the four callbacks while the
 * graph injects the other dependencies.
 */
package social.followers.presentation.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda
import gr.valdelor.sportsbook.ui.pagination.PaginationController
import master.common.MasterV2Callback
import social.followers.presentation.mappers.FollowRequestsUiModelMapper
import social.followers.presentation.models.FollowRequestsUiModel
import social.followers.presentation.models.FollowerUiModel
import social.followrequests.domain.models.RequestProfile
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.mappers.RelationshipButtonMapper

class FollowersDelegate @AssistedInject constructor(
    internal val followersManager: RelationshipManager,
    relationshipStatusMapper: RelationshipStatusMapper,
    internal val relationshipButtonMapper: RelationshipButtonMapper,
    internal val followRequestsUiModelMapper: FollowRequestsUiModelMapper,
    internal val dispatchers: DispatcherProvider,
    @Assisted private val currentFollowers: () -> List<FollowerUiModel>?,
    @Assisted private val onFollowersUpdated: (List<FollowerUiModel>) -> Unit,
    @Assisted private val onGetMoreFollowers: (Int) -> Unit,
    @Assisted private val onFollowRequestsUpdated: (FollowRequestsUiModel) -> Unit,
) {
    /**
     * Starts empty and is replaced as a whole on each follow-request emission; it is never merged.
     */
    internal var followRequests: List<RequestProfile> = emptyList()
    /**
     * Built once at construction from the companion constants: page size 20 and threshold 14.
     */
    internal val pagination = PaginationController(
        pageSize = DEFAULT_PAGE_SIZE,
        threshold = DEFAULT_THRESHOLD,
        callback = MasterV2Callback(this, 4),
        selectionLambda = SelectionLambda(DEFAULT_THRESHOLD),
    )

    /**
     * Suspends for as long as the followRequestIds flow keeps emitting, so it has to run in its
     * own coroutine.
     */
    suspend fun observeFollowRequests() {
        // Each emitted id list is resolved by the manager before any callback runs, so
        // followRequests and the published model always come from the same emission.
        followersManager.followRequestIds.collect { followRequestIds ->
            followRequests = followersManager.resolveFollowRequests(followRequestIds)
            val currentData = currentFollowers()
            onFollowRequestsUpdated(followRequestsUiModelMapper.mapFollowRequests(followRequests))
            // The total counts request ids plus loaded followers. For example, 3 request ids and
            // 17 loaded followers give 20, and a null follower list gives 3.
            pagination.setApiTotalData(followRequestIds.size + (currentData?.size ?: 0))
        }
    }

    /**
     * Suspends while the statuses flow emits; each emission is a map keyed by follower id.
     */
    suspend fun observeFollowedProfiles() {
        followersManager.statuses.collect { statuses ->
            val currentData = currentFollowers()
            // A null list skips the emission entirely, and takeIf stops an empty list from
            // reaching onFollowersUpdated. A follower missing from the map passes a null status to
            // the mapper.
            currentData?.map { item ->
                val followRequestStates = relationshipButtonMapper.mapRelationshipStatus(statuses[item.id])
                // The callback fires once per emission, with a whole list in which every loaded
                // follower is restyled.
                item.copy(relationshipButtonUiModel = followRequestStates)
            }?.takeIf { it.isNotEmpty() }?.let(onFollowersUpdated)
        }
    }

    fun loadMore() {
        pagination.finishLoading()
    }

    /**
     * Dagger assisted injection: callers pass only the four host callbacks.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            currentFollowers: () -> List<FollowerUiModel>?,
            onFollowersUpdated: (List<FollowerUiModel>) -> Unit,
            onGetMoreFollowers: (Int) -> Unit,
            onFollowRequestsUpdated: (FollowRequestsUiModel) -> Unit,
        ): FollowersDelegate
    }

    /**
     * The values used by the pagination controller above.
     */
    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_THRESHOLD = 14
    }
}
