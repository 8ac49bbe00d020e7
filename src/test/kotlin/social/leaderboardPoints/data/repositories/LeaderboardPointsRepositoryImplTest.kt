package social.leaderboardPoints.data.repositories

import com.google.gson.Gson
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.service.leaderboard.LeaderboardService
import social.leaderboardPoints.data.mappers.PointsMapper
import social.leaderboardPoints.data.models.LeaderboardPointsResponseDto
import social.leaderboardPoints.domain.models.LeaderboardPoints
import social.leaderboardPoints.domain.models.LeaderboardPointsItem

class LeaderboardPointsRepositoryImplTest {

    @Test
    fun pointsPageIsRequestedUndetailedInPagesOf15AndReadWithDefaults() = runTest {
        val body = Gson().fromJson(
            """{"data":[{"points":40,"ctaClicks":3,"postId":9,"groupMetadata":{"id":2,"description":"Tips"}},{}],
               "meta":{"pagination":{"hasNextPage":true,"version":"17"}}}""",
            LeaderboardPointsResponseDto::class.java,
        )
        val requests = mutableListOf<List<Any?>>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeaderboardService::class.java)) { _, _, args ->
            requests += args.dropLast(1)
            SuccessResult(body)
        } as LeaderboardService
        val unconfined = Dispatchers.Unconfined
        val repository = LeaderboardPointsRepositoryImpl(
            PointsMapper(),
            Converter2<SocialErrorResponseDto, NetworkModel> { null },
            DispatcherProvider(unconfined, unconfined, unconfined),
            service,
        )

        val result = repository.getLeaderboardPoints(profileId = 5L, page = 2, type = 1, rankingPeriod = 3)

        assertEquals(listOf(listOf<Any?>(5L, false, 2, 15, 1, 3)), requests)
        assertEquals(
            LeaderboardPoints(
                listOf(LeaderboardPointsItem(40, 3, 9L, 2, "Tips"), LeaderboardPointsItem(0, 0, -1L, -1, "")),
                hasNextPage = true,
                version = 17L,
            ),
            (result as ExecutionResult.Success).data,
        )
    }
}
