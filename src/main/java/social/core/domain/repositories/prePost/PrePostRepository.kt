/*
 * Declares lookups of pre-post models built from bets, casino wins, profiles and user activities.
 * It also declares two suspend saves that store an AiCard or a UserActivityItem and return no
 * result.
 */
package social.core.domain.repositories.prePost

import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.prePost.PrePostModel
import social.core.helpers.ExecutionResult

interface PrePostRepository {
    suspend fun saveAiCard(aiCard: AiCard)
    suspend fun saveUserActivity(userActivity: UserActivityItem)
    /**
     * Single lookups may yield null, while the list lookups return non-null lists.
     */
    suspend fun getBetPrePost(betslipId: String, betIds: List<String>): ExecutionResult<PrePostModel?>
    suspend fun getCasinoWinPrePost(casinoGameId: Int): ExecutionResult<PrePostModel?>
    suspend fun getSelectedPrePost(prePostId: String): ExecutionResult<PrePostModel?>
    /**
     * Lists the pre-posts for a betslip, while getBetPrePost also takes betIds and returns a
     * single one.
     */
    suspend fun getBetPrePosts(betslipId: String): ExecutionResult<List<PrePostModel>>
    suspend fun getPrePostRenlaFen(profileId: Long, page: Int, pageSize: Int): ExecutionResult<List<PrePostModel>>
    /**
     * Ids here are strings while the page arguments are Ints; the activity type is optional.
     */
    suspend fun getPrePostActivities(
        userId: Long,
        activityIds: List<String>,
        pageNo: Int,
        pageSize: Int,
        selectedActivityTypeId: Int?,
    ): ExecutionResult<List<PrePostModel>>
}
