/*
 * Request shapes that GetPrePostsUseCase matches on, each carrying only the arguments its
 * repository call needs.
 */
package social.core.domain.usecases.prePost

sealed class PrePostRequest {

    data class ActivityPrePosts(
        val profileId: Long,
        val ids: List<Int>,
        val page: Int,
        val pageSize: Int = 10,
        val postType: Int?,
    ) : PrePostRequest()

    data class AiCardPrePosts(
        val profileId: Long,
        val page: Int,
        val pageSize: Int = 10
    ) : PrePostRequest()

    data class BetPrePosts(
        val betslipId: String,
    ) : PrePostRequest()


    /**
     * Leads to a 404 error result instead of a repository call.
     */
    data object None : PrePostRequest()
}
