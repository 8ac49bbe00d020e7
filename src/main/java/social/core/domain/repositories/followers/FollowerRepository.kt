package social.core.domain.repositories.followers

import social.core.helpers.ExecutionResult

interface FollowerRepository {
    suspend fun followProfile(userId: Long): ExecutionResult<Int>
    suspend fun unfollowProfile(userId: Long): ExecutionResult<Unit>
    /**
     * These list and search calls return Unit, so their data does not come back through the return
     * value.
     */
    suspend fun getFollowSuggestions(userId: Long, page: Int, pageSize: Int): ExecutionResult<Unit>
    suspend fun getFollowers(userId: Long, page: Int, pageSize: Int): ExecutionResult<Unit>
    suspend fun searchFollowers(userId: Long, page: Int, pageSize: Int, searchTerm: String): ExecutionResult<Unit>
    suspend fun searchFollowing(userId: Long, page: Int, pageSize: Int, searchTerm: String): ExecutionResult<Unit>
    suspend fun removeFollowerProfile(userId: Long): ExecutionResult<Unit>
    suspend fun getFollowRequests(userId: Long, page: Int, pageSize: Int): ExecutionResult<Unit>
    /**
     * Requests are keyed by an Int request id, while profiles use Long user ids.
     */
    suspend fun deleteFollowRequest(requestId: Int): ExecutionResult<Unit>
}
