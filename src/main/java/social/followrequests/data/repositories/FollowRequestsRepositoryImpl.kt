/*
 * Fetches and answers pending follow requests through the followers service, running each call on
 * the provider's I/O dispatcher. Each method passes the service response to handleResponse with
 * the same two error lambdas. The errorMapper sends a non-null error body through the redirection
 * converter and returns null for a null body. The errorModelMapper always returns an ErrorResult
 * with 404, 0 and "Not found", whatever its input. Only the success lambda differs between
 * methods.
 */
package social.followrequests.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.followers.FollowersService
import social.followrequests.data.mappers.FollowRequestDataMapper
import social.followrequests.data.models.RequestResponseDto

/**
 * Holds no mutable state beyond the four injected collaborators, so the methods need no particular
 * call order.
 */
class FollowRequestsRepositoryImpl(
    private val followersService: FollowersService,
    private val requestProfilesMapper: FollowRequestDataMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun getPendingRequests(page: Int, pageSize: Int) =
        withContext(dispatcherProvider.ioDispatcher) {
            // page and pageSize are forwarded unchecked; a null data list and an empty one both
            // produce emptyList(), and each item is converted one by one.
            followersService.getPendingFollowRequests(page, pageSize).handleResponse(
                success = { result ->
                    result.data
                        ?.map { data ->
                            requestProfilesMapper.convert(data)
                        } ?: emptyList()
                },
                errorMapper = { it?.let { error -> redirectionMapper.convert(error) } },
                errorModelMapper = { ExecutionResult.ErrorResult(HTTP_NOT_FOUND, 0, "Not found") }
            )
        }

    /**
     * The success lambda yields Unit, so the response body is discarded on success.
     */
    suspend fun acceptPendingRequest(requestId: Int) = withContext(dispatcherProvider.ioDispatcher) {
        followersService.respondPendingRequest(
            requestId,
            // 0 accepts the request
            RequestResponseDto(0)
        ).handleResponse(
            success = { },
            errorMapper = { it?.let { error -> redirectionMapper.convert(error) } },
            errorModelMapper = { ExecutionResult.ErrorResult(HTTP_NOT_FOUND, 0, "Not found") }
        )
    }

    /**
     * Identical to acceptPendingRequest apart from the response code sent; requestId is passed
     * through without validation.
     */
    suspend fun rejectPendingRequest(requestId: Int) = withContext(dispatcherProvider.ioDispatcher) {
        followersService.respondPendingRequest(
            requestId,
            // 1 rejects the request
            RequestResponseDto(1)
        ).handleResponse(
            success = { },
            errorMapper = { it?.let { error -> redirectionMapper.convert(error) } },
            errorModelMapper = { ExecutionResult.ErrorResult(HTTP_NOT_FOUND, 0, "Not found") }
        )
    }
}
