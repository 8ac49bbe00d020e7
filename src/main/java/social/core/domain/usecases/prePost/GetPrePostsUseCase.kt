/*
 * Routes a pre-post request to the repository call that matches its subtype and hands back that
 * call's result unchanged, typed only as ExecutionResult<*>.
 */
package social.core.domain.usecases.prePost

import social.core.domain.repositories.prePost.PrePostRepository
import social.core.helpers.ExecutionResult

class GetPrePostsUseCase(
    private val prePostRepository: PrePostRepository
) {

    suspend fun execute(request: PrePostRequest): ExecutionResult<*> {
        // The when is exhaustive over the sealed request type, so adding a subtype forces a new
        // branch here.
        return when (request) {
            is PrePostRequest.ActivityPrePosts -> {
                // Ids arrive as Ints but the repository takes strings, so [3, 7] is passed on as
                // ["3", "7"].
                prePostRepository.getPrePostActivities(
                    request.profileId,
                    request.ids.map { it.toString() },
                    request.page,
                    request.pageSize,
                    request.postType,
                )
            }

            is PrePostRequest.AiCardPrePosts -> {
                prePostRepository.getPrePostRenlaFen(request.profileId, request.page, request.pageSize)
            }

            is PrePostRequest.BetPrePosts -> {
                prePostRepository.getBetPrePosts(request.betslipId)
            }

            // No request to make: report a not-found error
            PrePostRequest.None -> {
                ExecutionResult.ErrorResult<Unit>(404, 0, null)
            }
        }
    }
}
