/*
 * Declares suspend lookups of user activity items: by user and ids with paging, by topic keys, or
 * by a single casino order id, each wrapped in an ExecutionResult.
 */
package social.core.domain.repositories.activities

import social.core.domain.models.activity.UserActivityItem
import social.core.helpers.ExecutionResult

interface ActivityRepository {

    /**
     * Defaults are page 1, pageSize 20 and no cursor; both the list and its items may be null.
     */
    suspend fun fetchActivities(
        userId: Long,
        ids: List<Long>,
        page: Int = 1,
        pageSize: Int = 20,
        cursor: Int? = null
    ): ExecutionResult<List<UserActivityItem?>?>

    suspend fun fetchActivitiesByKeys (
        topic: String,
        topicReference: List<String>
    ): ExecutionResult<List<UserActivityItem?>?>

    suspend fun getCasinoWinActivity (orderId: Int): ExecutionResult<UserActivityItem?>
}
