/*
 * Fetches leaderboard data from LeaderboardService and turns each network response into an
 * ExecutionResult. Each of the four suspend methods switches to the IO dispatcher, makes one
 * service call, then passes the response to handleNetworkResponse with three lambdas. The success
 * lambda maps the body to a domain model, the redirection lambda converts the error body through
 * redirectionMapper, and the error lambda builds an ExecutionResult.ErrorResult from the first
 * listed error. All properties are read-only and no method relies on another having run first.
 */
package social.leaderboard.data.repositories

import androidx.camera.camera2.internal.n0
import calendar.v3.data.mappers.MultiSourceMapper
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.influencePoints.ProfileRanking
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.leaderboard.LeaderboardService
import social.leaderboard.data.mappers.LeaderboardDtoMapper
import social.leaderboard.data.mappers.LeaderboardInfoMapper
import social.leaderboard.data.mappers.LeaderboardItemDtoMapper
import social.leaderboard.domain.models.LeaderboardInfo
import social.leaderboard.domain.models.LeaderboardItem
import social.leaderboard.domain.models.LeaderboardPageResponse

/**
 * Only parameters declared private val become properties the methods can reach; the rest exist
 * just while the constructor runs.
 */
class LeaderboardRepositoryImpl(
    private val leaderboardResponseDtoMapper: LeaderboardDtoMapper,
    private val leaderboardItemDtoMapper: LeaderboardItemDtoMapper,
    private val leaderboardInfoDtoMapper: LeaderboardInfoMapper,
    // Accepted but not kept.
    influencePointsDtoMapper: MultiSourceMapper,
    private val profileRankingDtoMapper: n0,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val leaderboardService: LeaderboardService,
) {

    /**
     * Requests one page of the leaderboard for a type and ranking period. page and pageSize go to
     * the service unchanged, and this method does no range checking on them.
     */
    suspend fun getLeaderboardPage(
        page: Int,
        pageSize: Int,
        type: Int,
        rankingPeriod: Int
    ): ExecutionResult<LeaderboardPageResponse> {
        // withContext suspends the caller until the block finishes and returns the block's last
        // expression. That is the ExecutionResult from handleNetworkResponse, so it becomes the
        // method's result.
        return withContext(dispatcherProvider.ioDispatcher) {
            val leaderboardPageResponse =
                leaderboardService.getLeaderboard(
                    page = page,
                    pageSize = pageSize,
                    type = type,
                    rankingPeriod = rankingPeriod
                )

            // The error lambda keeps only the first entry of errors. For example, errors = [A, B]
            // yields an ErrorResult built from A alone. A null body or an empty list leaves code,
            // type and message all null.
            leaderboardPageResponse.handleNetworkResponse(
                mapSuccess = { leaderboardResponseDtoMapper.map(it) },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = {
                    val errorModel = it?.errors?.firstOrNull()
                    ExecutionResult.ErrorResult(
                        code = errorModel?.status,
                        type = errorModel?.type,
                        message = errorModel?.details
                    )
                }
            )
        }
    }

    /**
     * Calls the same getLeaderboard service method as getLeaderboardPage, but selects by profileId
     * instead of page and pageSize, and yields a single LeaderboardItem.
     */
    suspend fun getProfileLeaderboard(
        profileId: Long,
        type: Int,
        rankingPeriod: Int
    ): ExecutionResult<LeaderboardItem> {
        return withContext(dispatcherProvider.ioDispatcher) {
            val profileLeaderboardResponse =
                leaderboardService.getLeaderboard(
                    profileId = profileId,
                    type = type,
                    rankingPeriod = rankingPeriod
                )

            // Success maps only the body's data field, whereas getLeaderboardPage hands the whole
            // response DTO to its mapper.
            profileLeaderboardResponse.handleNetworkResponse(
                mapSuccess = { leaderboardItemDtoMapper.map(it.data) },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = {
                    val errorModel = it?.errors?.firstOrNull()
                    ExecutionResult.ErrorResult(
                        code = errorModel?.status,
                        type = errorModel?.type,
                        message = errorModel?.details
                    )
                }
            )
        }
    }

    suspend fun getLeaderboardInfo(): ExecutionResult<LeaderboardInfo> {
        return withContext(dispatcherProvider.ioDispatcher) {
            val leaderboardInfoResponse =
                leaderboardService.getLeaderboardInfo()

            leaderboardInfoResponse.handleNetworkResponse(
                mapSuccess = { LeaderboardInfoMapper.toDomain(it.data) },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = {
                    val errorModel = it?.errors?.firstOrNull()
                    ExecutionResult.ErrorResult(
                        code = errorModel?.status,
                        type = errorModel?.type,
                        message = errorModel?.details
                    )
                }
            )
        }
    }

    /**
     * Fetches one profile's ranking for a type. Unlike the leaderboard calls, it passes no ranking
     * period.
     */
    suspend fun getProfileRanking(
        profileId: Long,
        type: Int
    ): ExecutionResult<ProfileRanking> {
        return withContext(dispatcherProvider.ioDispatcher) {
            val profileRankingResponse =
                leaderboardService.getProfileRanking(
                    profileId = profileId,
                    type = type,
                )

            // ProfileRanking receives rank, label, points, total and level by position. If the
            // order of that constructor's parameters changes, these arguments must be reordered to
            // match.
            profileRankingResponse.handleNetworkResponse(
                mapSuccess = {
                    // The ranking DTO is mapped field by field; a missing DTO yields empty fields.
                    val ranking = it.data
                    ProfileRanking(
                        ranking?.rank,
                        ranking?.label,
                        ranking?.points,
                        ranking?.total,
                        ranking?.level
                    )
                },
                mapRedirection = { it?.let { error -> redirectionMapper.convert(error) } },
                mapError = {
                    val errorModel = it?.errors?.firstOrNull()
                    ExecutionResult.ErrorResult(
                        code = errorModel?.status,
                        type = errorModel?.type,
                        message = errorModel?.details
                    )
                }
            )
        }
    }
}
