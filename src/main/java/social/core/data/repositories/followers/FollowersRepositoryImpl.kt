/*
 * Wraps the followers network service behind the FollowerRepository interface, turning each HTTP
 * response into an ExecutionResult. Every public method follows the same path: it switches to the
 * IO dispatcher, calls one FollowersService endpoint, and hands the response to
 * handleNetworkResponse with three mappers. Success bodies go through followersMapper or are
 * reduced to Unit or an Int, redirection bodies go through redirectionMapper, and error bodies go
 * through mapSocialError. The class keeps no mutable state, so calls do not depend on one another
 * and can run in any order.
 */
package social.core.data.repositories.followers

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.mappers.followers.mappers.FollowersPageMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.followers.Followers
import social.core.domain.repositories.followers.FollowerRepository
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.followers.FollowersService

/**
 * All four dependencies come in through the constructor; dispatcherProvider supplies the
 * dispatcher that every call runs on, and redirectionMapper turns a redirection error body into a
 * NetworkModel.
 */
class FollowersRepositoryImpl(
    private val followersService: FollowersService,
    private val followersMapper: FollowersPageMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider
) : FollowerRepository {
    /**
     * Fetches through the service's getMutualConnections endpoint, passing profileId, page and
     * pageSize unchanged, and converts the returned page with followersMapper.
     */
    override suspend fun getFollowers(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<Followers> {
        // withContext suspends the caller until the request finishes on the IO dispatcher, then
        // returns the result on the caller's own context; if the caller is cancelled, the request
        // is cancelled too.
        return withContext(dispatcherProvider.ioDispatcher) {
            // In mapRedirection, a null body maps to null without calling redirectionMapper.
            // mapError keeps only the first entry's status, code and details, so any later errors
            // in the list are dropped; a missing body or an empty error list gives an ErrorResult
            // with all three fields null.
            followersService.getMutualConnections(
                profileId = profileId,
                page = page,
                pageSize = pageSize
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Makes the same service call with the same arguments as getFollowers, so both methods return
     * the same page for identical input.
     */
    override suspend fun getMutualConnections(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.getMutualConnections(
                profileId = profileId,
                page = page,
                pageSize = pageSize
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Uses the service's getFollowers endpoint with alias set to null, so no text filter is sent.
     */
    override suspend fun getFollowRequests(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.getFollowers(
                profileId = profileId,
                page = page,
                pageSize = pageSize,
                alias = null
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Same endpoint as getFollowRequests, but the search text is sent as alias; for example, text
     * "an" goes out as alias "an" with the given page and pageSize.
     */
    override suspend fun searchFollowing(
        profileId: Long,
        page: Int,
        pageSize: Int,
        text: String
    ): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.getFollowers(
                profileId = profileId,
                page = page,
                pageSize = pageSize,
                alias = text
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * The success body is ignored and mapSuccess yields Unit, so callers only learn whether the
     * delete succeeded or how it failed.
     */
    override suspend fun deleteFollowRequest(requestId: Int): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.deleteFollowRequest(
                requestId = requestId
            ).handleNetworkResponse(
                mapSuccess = {},
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * On success the result is the body's data field, or 0 when that field is null, so a
     * successful call with no data cannot be told apart from a returned 0.
     */
    override suspend fun followProfile(profileId: Long): ExecutionResult<Int> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.followProfile(
                profileId = profileId
            ).handleNetworkResponse(
                mapSuccess = {
                    it.data ?: 0
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Uses the service's getFollowings endpoint with alias null, so the page is not filtered by
     * text.
     */
    override suspend fun getFollowSuggestions(
        profileId: Long,
        page: Int,
        pageSize: Int
    ): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.getFollowings(
                profileId = profileId,
                page = page,
                pageSize = pageSize,
                alias = null
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Same getFollowings endpoint as getFollowSuggestions, with the search text passed as alias.
     */
    override suspend fun searchFollowers(
        profileId: Long,
        page: Int,
        pageSize: Int,
        text: String
    ): ExecutionResult<Followers> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.getFollowings(
                profileId = profileId,
                page = page,
                pageSize = pageSize,
                alias = text
            ).handleNetworkResponse(
                mapSuccess = {
                    followersMapper.convert(it)
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Like deleteFollowRequest, this discards the success body and returns Unit on success.
     */
    override suspend fun removeFollowerProfile(profileId: Long): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.removeFollowerProfile(
                profileId = profileId
            ).handleNetworkResponse(
                mapSuccess = {},
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    /**
     * Discards the success body; only the success or failure outcome reaches the caller.
     */
    override suspend fun unfollowProfile(profileId: Long): ExecutionResult<Unit> {
        return withContext(dispatcherProvider.ioDispatcher) {
            followersService.unfollowProfile(
                profileId = profileId
            ).handleNetworkResponse(
                mapSuccess = {},
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = { mapSocialError(it) }
            )
        }
    }

    // Builds the error result from the first reported error, if there is one.
    private fun <T> mapSocialError(it: SocialErrorResponseDto?) = ExecutionResult.ErrorResult<T>(
        code = it?.errors?.firstOrNull()?.status,
        subCode = it?.errors?.firstOrNull()?.code,
        message = it?.errors?.firstOrNull()?.details,
    )
}
