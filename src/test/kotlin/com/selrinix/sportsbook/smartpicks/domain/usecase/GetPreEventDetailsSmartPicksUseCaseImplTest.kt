package com.selrinix.sportsbook.smartpicks.domain.usecase

import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.smartpicks.domain.input.GetPreEventDetailsSmartPicksUseCaseInput
import com.selrinix.sportsbook.smartpicks.domain.repository.SmartPicksRepository
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GetPreEventDetailsSmartPicksUseCaseImplTest {

    private class FakeRepository : SmartPicksRepository {
        val calls = mutableListOf<Triple<String, String, List<Int>>>()
        var answer: () -> List<SmartPickModel> = { mutableListOf() }
        override suspend fun fetchSmartPicks(
            path: String, includeTypes: List<Int>?, sportId: String?, leagueIds: List<String>?,
            eventId: String?, pageSize: Int?, includeSportsPicker: Boolean,
        ): SmartPicksWithSportsPicker = throw UnsupportedOperationException()

        override suspend fun fetchPreEventPicks(path: String, eventId: String, allowedTypes: List<Int>): List<SmartPickModel> {
            calls += Triple(path, eventId, allowedTypes)
            return answer()
        }
    }

    private val repository = FakeRepository()
    private val dispatcher = UnconfinedTestDispatcher()
    private val useCase = GetPreEventDetailsSmartPicksUseCaseImpl(repository, DispatcherProvider(dispatcher, dispatcher, dispatcher))

    private suspend fun states(path: String, eventId: String) =
        useCase.invoke(GetPreEventDetailsSmartPicksUseCaseInput(path = path, allowedTypes = listOf(1, 4), eventId = eventId)).toList()

    private fun errorMessage(state: UseCaseState<*>) = (state as UseCaseState.Error).error.message

    @Test
    fun theEventsPicksAreFetchedFromTheConfiguredPathWithoutItsSlashes() = runTest(dispatcher) {
        val picks = mutableListOf<SmartPickModel>()
        repository.answer = { picks }

        val states = states(path = "/api/smart-picks/", eventId = "E1")

        assertEquals(listOf(Triple("api/smart-picks", "E1", listOf(1, 4))), repository.calls)
        assertEquals(2, states.size)
        assertSame(UseCaseState.Loading, states[0])
        assertSame(picks, (states[1] as UseCaseState.Success).data)
    }

    @Test
    fun noEventGivesNoPicksAndNoPathAnErrorWithoutAFetch() = runTest(dispatcher) {
        val noEvent = states(path = "api/smart-picks", eventId = "")
        assertEquals(listOf(UseCaseState.Loading, UseCaseState.Success(emptyList<SmartPickModel>())), noEvent)

        val noPath = states(path = "", eventId = "E1")
        assertSame(UseCaseState.Loading, noPath[0])
        assertEquals("No smart picks URL configured", errorMessage(noPath[1]))

        assertTrue(repository.calls.isEmpty())
    }

    @Test
    fun aFailedFetchEndsInAnErrorWithItsMessage() = runTest(dispatcher) {
        repository.answer = { throw IllegalStateException("timeout") }

        val states = states(path = "api/smart-picks", eventId = "E1")

        assertEquals(2, states.size)
        assertSame(UseCaseState.Loading, states[0])
        assertEquals("timeout", errorMessage(states[1]))
    }
}
