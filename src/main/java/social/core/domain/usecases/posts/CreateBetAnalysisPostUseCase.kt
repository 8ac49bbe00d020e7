/*
 * Builds a bet-analysis post from a pre-post model and hands it to the post repository. invoke
 * first requires both the activity item's bet and the base post, returning an error result with
 * all-null fields if either is missing. Otherwise it copies the base post with the given
 * description, latitude and profile, a BetWrapper around the bet, and a timestamp from the
 * injected TimeRemaining, then returns whatever updatePost yields.
 */
package social.core.domain.usecases.posts

import com.selrinix.android_utils.chronos.TimeRemaining
import social.core.domain.models.bet.BetWrapper
import social.core.domain.models.posts.Post
import social.core.domain.models.posts.PostType
import social.core.domain.models.prePost.PrePostModel
import social.core.domain.repositories.posts.PostRepository
import social.core.helpers.ExecutionResult
import social.profile.domain.models.Profile

class CreateBetAnalysisPostUseCase(
    @JvmField val postsRepository: PostRepository,
    @JvmField val timeWrapper: TimeRemaining
) {

    suspend operator fun invoke(
        prePostModel: PrePostModel,
        postModel: Post?,
        postDescription: String,
        postLatitude: String,
        userProfile: Profile?,
        deviceBiometricsEnabled: Boolean
    ): ExecutionResult<Unit> {
        val userActivityItem = prePostModel.userActivityItem
        return if (userActivityItem?.bet == null || postModel == null) {
            ExecutionResult.ErrorResult(null, null, null)
        } else {
            // When the base post is flagged abusive, the new post gets an empty description
            // instead of postDescription.
            val description =
                if (postModel.hasAbusiveDescription) "" else postDescription
            val prePostType = PostType.BET_ANALYSIS
            val betWrapper =
                BetWrapper(betAnalysis = userActivityItem.bet, deviceBiometricsEnabled)
            // The timestamp is read once here, so the post records the moment of this call.
            val creationTimestamp = timeWrapper.currentTimeMillis()
            val updatedPostModel = postModel.copy(
                postDescription = description,
                postLatitude = postLatitude,
                postType = prePostType,
                betWrapper = betWrapper,
                creationTimestamp = creationTimestamp,
                profile = userProfile
            )
            postsRepository.updatePost(updatedPostModel)
        }
    }

}
