package gr.valdelor.sportsbook.segments

import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.segments.model.presentation.SegmentComponent
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ComponentUseCaseProviderTest {

    private class FakeRepository(initial: SegmentUiState<String>, val hang: Boolean = false) :
        SegmentStateRepository<String> {
        val stateFlow = MutableStateFlow(initial)
        val updates = mutableListOf<Pair<String, String>>()
        val cancelled = mutableListOf<String>()
        override fun getState(): Flow<SegmentUiState<String>> = stateFlow
        override suspend fun updateSegment(key: String, value: String): Any? {
            updates += key to value
            if (hang) {
                try {
                    awaitCancellation()
                } catch (e: CancellationException) {
                    cancelled += key
                    throw e
                }
            }
            return Unit
        }
    }

    private fun component(type: ForYouComponentType, url: String, highlighted: Boolean = false) =
        SegmentComponent(url = url, tag = "tag-$url", highlighted = highlighted, type = type)

    private fun TestScope.provider(repositories: Map<SegmentsMarker, SegmentStateRepository<String>>): ComponentUseCaseProvider<String> {
        val dispatcher = StandardTestDispatcher(testScheduler)
        return ComponentUseCaseProvider(DispatcherProvider(dispatcher, dispatcher, dispatcher), repositories)
    }

    @Test
    fun theCombinedStateFollowsTheComponentsOrderDropsTypesWithoutStateAndCollectsErrors() = runTest {
        val bets = FakeRepository(SegmentUiState.Success(ForYouComponentType.BETS_FOR_YOU, listOf("b1", "b2"), errorMessageRes = 7))
        val events = FakeRepository(SegmentUiState.Loading(ForYouComponentType.EVENTS_FOR_YOU, listOf("e1")))
        val provider = provider(mapOf(ForYouComponentType.BETS_FOR_YOU to bets, ForYouComponentType.EVENTS_FOR_YOU to events))
        val seen = mutableListOf<Pair<List<String>, List<Int>>>()
        val collector = launch { provider.combinedState.collect { seen += it } }
        runCurrent()

        provider.updateComponents(
            listOf(
                component(ForYouComponentType.EVENTS_FOR_YOU, "events"),
                component(ForYouComponentType.CALENDAR, "calendar"),
                component(ForYouComponentType.BETS_FOR_YOU, "bets"),
            )
        )
        runCurrent()
        assertEquals(listOf("e1", "b1", "b2") to listOf(7), seen.last())

        events.stateFlow.value = SegmentUiState.Success(ForYouComponentType.EVENTS_FOR_YOU, listOf("e2"), errorMessageRes = 3)
        runCurrent()
        assertEquals(listOf("e2", "b1", "b2") to listOf(3, 7), seen.last())
        collector.cancel()
    }

    @Test
    fun aHighlightedComponentIsRefreshedOnlyWhileItsStateIsLoading() = runTest {
        val bets = FakeRepository(SegmentUiState.Success(ForYouComponentType.BETS_FOR_YOU, listOf("b")))
        val events = FakeRepository(SegmentUiState.Loading(ForYouComponentType.EVENTS_FOR_YOU, emptyList()))
        val calendar = FakeRepository(SegmentUiState.Success(ForYouComponentType.CALENDAR, listOf("c")))
        val provider = provider(
            mapOf(
                ForYouComponentType.BETS_FOR_YOU to bets,
                ForYouComponentType.EVENTS_FOR_YOU to events,
                ForYouComponentType.CALENDAR to calendar,
            )
        )
        val collector = launch { provider.combinedState.collect {} }
        runCurrent()

        provider.updateComponents(
            listOf(
                component(ForYouComponentType.BETS_FOR_YOU, "bets", highlighted = true),
                component(ForYouComponentType.EVENTS_FOR_YOU, "events", highlighted = true),
                component(ForYouComponentType.CALENDAR, "calendar"),
            )
        )
        runCurrent()

        assertEquals(emptyList<Pair<String, String>>(), bets.updates)
        assertEquals(listOf("events" to "tag-events"), events.updates)
        assertEquals(listOf("calendar" to "tag-calendar"), calendar.updates)
        collector.cancel()
    }

    @Test
    fun aNewComponentListCancelsTheRunningJobs() = runTest {
        val bets = FakeRepository(SegmentUiState.Loading(ForYouComponentType.BETS_FOR_YOU, emptyList()), hang = true)
        val provider = provider(mapOf(ForYouComponentType.BETS_FOR_YOU to bets))
        val collector = launch { provider.combinedState.collect {} }
        runCurrent()

        provider.updateComponents(listOf(component(ForYouComponentType.BETS_FOR_YOU, "first")))
        runCurrent()
        assertEquals(emptyList<String>(), bets.cancelled)

        provider.updateComponents(listOf(component(ForYouComponentType.BETS_FOR_YOU, "second")))
        runCurrent()

        assertEquals(listOf("first"), bets.cancelled)
        assertEquals(listOf("first", "second"), bets.updates.map { it.first })
        collector.cancel()
    }
}
