package gr.valdelor.sportsbook.betbuilderplus

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.events.BetBuilderPlusEventDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class GetBetBuilderPlusEventsUseCaseTest {

    private class FakeService : BetBuilderPlusService {
        val calls = mutableListOf<Triple<Long, String, String>>()
        var answer: suspend () -> Outcome<BaseResponse<BetBuilderPlusEventDto?>, Unit> = { success(BetBuilderPlusEventDto()) }
        override suspend fun getBetBuilderPlusEvent(
            id: Long,
            sportId: String,
            resourceVersion: String,
        ): Outcome<BaseResponse<BetBuilderPlusEventDto?>, Unit> {
            calls += Triple(id, sportId, resourceVersion)
            return answer()
        }
    }

    private val service = FakeService()
    private val useCase = GetBetBuilderPlusEventsUseCase(service)

    @Test
    fun aLoadedEventIsFetchedOnceUnlessARefreshIsForced() = runTest {
        val event = BetBuilderPlusEventDto(marketIds = listOf("m1"))
        service.answer = { success(event) }

        useCase.fetchEvent(1L, "FOOT", forceRefresh = false)
        useCase.fetchEvent(1L, "FOOT", forceRefresh = false)
        assertEquals(listOf(Triple(1L, "FOOT", "9")), service.calls)
        assertEquals(mapOf(1L to BetBuilderPlusResult.SuccessState(event)), useCase.events.value)

        useCase.fetchEvent(1L, "FOOT", forceRefresh = true)
        assertEquals(2, service.calls.size)
    }

    @Test
    fun anEventStillLoadingIsNotFetchedAgain() = runTest {
        val gate = CompletableDeferred<Outcome<BaseResponse<BetBuilderPlusEventDto?>, Unit>>()
        service.answer = { gate.await() }

        launch { useCase.fetchEvent(2L, "BASK", forceRefresh = false) }
        runCurrent()
        assertEquals(mapOf(2L to BetBuilderPlusResult.LoadingState), useCase.events.value)

        useCase.fetchEvent(2L, "BASK", forceRefresh = false)
        assertEquals(1, service.calls.size)
        gate.complete(success(BetBuilderPlusEventDto()))
    }

    @Test
    fun aFailureOrAnEmptyAnswerIsAnErrorThatIsFetchedAgain() = runTest {
        service.answer = { ErrorResult(object : NetworkTag {}) }
        useCase.fetchEvent(3L, "TENN", forceRefresh = false)
        assertEquals(mapOf(3L to BetBuilderPlusResult.ErrorState), useCase.events.value)

        service.answer = { success(null) }
        useCase.fetchEvent(3L, "TENN", forceRefresh = false)
        assertEquals(mapOf(3L to BetBuilderPlusResult.ErrorState), useCase.events.value)
        assertEquals(2, service.calls.size)
    }

    private companion object {
        fun success(event: BetBuilderPlusEventDto?): Outcome<BaseResponse<BetBuilderPlusEventDto?>, Unit> =
            SuccessResult(BaseResponse<BetBuilderPlusEventDto?>().apply { data = event })
    }
}
