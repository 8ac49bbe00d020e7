package social.core.domain.repositories.prePost

import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.prePost.PrePostModel
import social.core.helpers.ExecutionResult

interface PrePostRepository {
    suspend fun createPrePost(title: String, media: List<String>): ExecutionResult<PrePostModel?>
    suspend fun getPrePost(id: Int): ExecutionResult<PrePostModel?>
    suspend fun getPrePostByKey(key: String): ExecutionResult<PrePostModel?>
    /**
     * Ids here are Long while getPrePost takes an Int; duration is optional and defaults to null.
     */
    suspend fun uploadPrePostMedia(
        prePostId: Long, media: List<String>, type: Int, position: Int, duration: Int? = null
    ): ExecutionResult<PrePostMedia?>
    /**
     * Sets the status of the media entry at the given index in the pre-post.
     */
    suspend fun updatePrePostStatus(prePostId: Long, status: Int, index: Int): ExecutionResult<Unit>
    suspend fun createPrePostFromAiCard(request: AiCard): ExecutionResult<PrePostModel?>
    suspend fun validatePrePostCode(prePostCode: String): ExecutionResult<Unit?>
    suspend fun addPrePostActivity(item: UserActivityItem): ExecutionResult<Unit?>
}
