/*
 * Removes follow requests from the delegate's list when their request ids arrive from a flow. The
 * remaining requests are remapped on the delegate's computation dispatcher, and the resulting UI
 * model is passed to onFollowRequestsUpdated.
 */
package social.followers.presentation.helpers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import social.followers.presentation.models.FollowRequestsUiModel
import social.followrequests.domain.models.ConnectionDomainModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel

class FollowRequestsCollector(private val delegate: FollowersDelegate) : FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) = collectFollowRequests(value)

    private suspend fun collectFollowRequests(followRequestsIds: List<Int>) {
        // An empty id list has nothing to remove, so no update is pushed.
        if (followRequestsIds.isEmpty())
            return

        val updatedFollowRequestsUiModel =
            withContext(delegate.dispatchers.computation) {
                val filteredFollowRequests: List<ConnectionDomainModel> =
                    delegate.followRequests.filterNot { followRequestsIds.contains(it.requestId) }

                // With request ids 1, 2 and 3 and an emitted list of [2], the mapper receives 1
                // and 3. If [1, 2, 3] is emitted, nothing is left, and an empty model with
                // totalCount 0 is sent instead.
                if (filteredFollowRequests.isNotEmpty())
                    delegate.followRequestsUiModelMapper.mapFollowRequests(data = filteredFollowRequests)
                else
                    FollowRequestsUiModel(connections = ConnectionsUiModel(totalCount = 0), null)
            }

        delegate.onFollowRequestsUpdated(updatedFollowRequestsUiModel)
    }
}
