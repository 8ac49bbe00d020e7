/*
 * Searches followers by posting the query text to the search service on the IO dispatcher and
 * turning the outcome into an ExecutionResult, mapping follower DTOs with FollowerMapper and error
 * bodies with the redirection converter.
 */
package social.search.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.mappers.followers.mappers.FollowerMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.followers.Follower
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.search.data.services.SocialSearchService
import social.search.domain.models.UserSearchBody
import social.search.domain.repositories.FollowersSearchRepository

class SocialSearchRepositoryImpl constructor(
    private val socialSearchService: SocialSearchService,
    private val followersMapper: FollowerMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider
) :
    FollowersSearchRepository {
    override suspend fun searchFollowers(
        searchValue: String
    ): ExecutionResult<List<Follower>> {

        // The network call and both mappings run inside the withContext block below, so the caller
        // resumes only with the finished result.
        val body = UserSearchBody(searchValue)

        // Wrap with io dispatcher
        return withContext(dispatcherProvider.ioDispatcher) {
            val networkModel =
                socialSearchService.searchUsers(
                    body = body
                )
            // Null response data becomes an empty list rather than a failure, and a null error
            // body stays null instead of being converted.
            networkModel.handleNetworkResponse(
                mapSuccess = { response ->
                    response.data?.map { followerDto ->
                        followersMapper.convert(followerDto)
                    } ?: emptyList()
                },
                mapRedirection = {
                    it?.let { error -> redirectionMapper.convert(error) }
                }
            )
        }
    }
}
