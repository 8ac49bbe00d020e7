/*
 * Declares follow actions and paged follower queries for a user id. The list queries take page and
 * pageSize and return Followers in an ExecutionResult, and the search variants also take a
 * searchTerm.
 */
package social.core.domain.repositories.followers

import social.core.domain.models.followers.Followers
import social.core.helpers.ExecutionResult

interface FollowerRepository {
    /**
     * followProfile yields an Int result, while unfollowProfile and the other removals yield Unit.
     */
    suspend fun followProfile(userId: Long): ExecutionResult<Int>
    suspend fun unfollowProfile(userId: Long): ExecutionResult<Unit>
    suspend fun getFollowSuggestions(userId: Long, page: Int, pageSize: Int): ExecutionResult<Followers>
    suspend fun getFollowers(userId: Long, page: Int, pageSize: Int): ExecutionResult<Followers>
    suspend fun getMutualConnections(userId: Long, page: Int, pageSize: Int): ExecutionResult<Followers>
    suspend fun searchFollowers(userId: Long, page: Int, pageSize: Int, searchTerm: String): ExecutionResult<Followers>
    suspend fun searchFollowing(userId: Long, page: Int, pageSize: Int, searchTerm: String): ExecutionResult<Followers>
    suspend fun removeFollowerProfile(userId: Long): ExecutionResult<Unit>
    suspend fun getFollowRequests(userId: Long, page: Int, pageSize: Int): ExecutionResult<Followers>
    /**
     * Follow requests are removed by an Int request id, not by a user id.
     */
    suspend fun deleteFollowRequest(requestId: Int): ExecutionResult<Unit>
}
