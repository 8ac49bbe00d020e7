package statistics.data

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import statistics.domain.models.Result2
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsResponseDto
import statistics.domain.models.dto.StatisticsRequestErrorDto

class StatisticsRepositoryImplTest {

    private class FakeService(
        private val answer: () -> Outcome<StatisticsGetLivePlayersStatisticsResponseDto, StatisticsRequestErrorDto>,
    ) : StatisticsService {
        val requested = mutableListOf<String>()
        override suspend fun getLivePlayersStatistics(eventId: String): Outcome<StatisticsGetLivePlayersStatisticsResponseDto, StatisticsRequestErrorDto> {
            requested += eventId
            return answer()
        }
    }

    private fun collect(service: StatisticsService) =
        runBlocking { StatisticsRepositoryImpl(service).observeStatistics("ev-9").toList() }

    @Test
    fun theEventsStatisticsFollowLoading() {
        val stats = StatisticsGetLivePlayersStatisticsDto(null, emptyList(), null, mapOf("p1" to mapOf("goals" to "3")), null, null)
        val service = FakeService { SuccessResult(StatisticsGetLivePlayersStatisticsResponseDto(stats)) }

        assertEquals(listOf(Result2.Loading, Result2.Success<Any?>(stats)), collect(service))
        assertEquals(listOf("ev-9"), service.requested)
    }

    @Test
    fun everyFailureEndsInOneErrorAfterLoading() {
        val thrown = IllegalStateException("broken body")
        val cases = listOf(
            FakeService { ErrorResult(ApiError(503, "Service down")) } to "Service down",
            FakeService { ErrorResult(ExceptionFailure(IOException("offline"))) } to "offline",
            FakeService { ErrorResult(UnknownFailure("ignored")) } to null,
            FakeService { throw thrown } to "broken body",
        )

        for ((service, message) in cases) {
            val emitted = collect(service)
            assertEquals(2, emitted.size)
            assertSame(Result2.Loading, emitted[0])
            val error = emitted[1] as Result2.Error<*>
            assertEquals(message, error.exception.message)
        }
        assertTrue((collect(FakeService { throw thrown })[1] as Result2.Error<*>).exception === thrown)
    }
}
