/*
 * Fetches one page of a profile's leaderboard points from LeaderboardService on the IO dispatcher
 * and turns the raw response into a result. The response goes to handleNetworkResponse with three
 * lambdas. Success bodies are mapped to domain models through PointsMapper. Error bodies are
 * turned into a NetworkModel by the redirection converter. HTTP exceptions become an ErrorResult
 * built from the first reported error.
 */
package social.leaderboardPoints.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.leaderboard.LeaderboardService
import social.leaderboardPoints.data.mappers.PointsMapper

class LeaderboardPointsRepositoryImpl(
    private val leaderboardPointsResponseDtoMapper: PointsMapper,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val leaderboardService: LeaderboardService,
) {

    suspend fun getLeaderboardPoints(
        profileId: Long,
        page: Int,
        type: Int,
        rankingPeriod: Int
    ) =
        withContext(dispatcherProvider.ioDispatcher) {
            // Non-detailed listing with a fixed page size of 15
            val response =
                leaderboardService.getLeaderboardPoints(
                    profileId,
                    false,
                    page,
                    15,
                    type,
                    rankingPeriod,
                )

            // On an HTTP exception only the first error is used. If the error list is null or
            // empty, the ErrorResult is still built, with code, subCode and message all null.
            handleNetworkResponse(
                response = response,
                successMapping = { PointsMapper.toDomain(it) },
                errorMapping = { errorResponse -> errorResponse?.let { redirectionMapper.convert(it) } },
                onHttpException = { errorResponse ->
                    errorResponse?.errors?.firstOrNull().let { error ->
                        ExecutionResult.ErrorResult(
                            code = error?.status,
                            subCode = error?.code,
                            message = error?.details,
                        )
                    }
                },
            )
        }

}
