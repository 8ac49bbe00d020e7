package casino.viewModels

import casino.interfaces.CasinoApi
import casino.viewModels.CasinoGameProvidersViewModel.ProviderState
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.network.model.CasinoProviderDto
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

@OptIn(ExperimentalCoroutinesApi::class)
class CasinoGameProvidersViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private val requestedIds = mutableListOf<Int>()
    private val events = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** The casino service answering only the providers request, with [answer]. */
    private fun api(answer: ResultState<GameProvidersDto>): CasinoApi =
        Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            check(method.name == "getGameProviders") { "unexpected call ${method.name}" }
            requestedIds += args[0] as Int
            answer
        } as CasinoApi

    private fun viewModel(casinoId: Int, answer: ResultState<GameProvidersDto>) = CasinoGameProvidersViewModel(
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        api(answer),
        { events += it },
        casinoId,
    )

    @Test
    fun theProvidersPageShowsTheCasinosProviders() {
        val dto = GameProvidersDto(
            _id = 7,
            _title = "Providers",
            _providers = listOf(CasinoProviderDto(_id = 3, _name = "Reels", _numberOfGames = 40, _slug = "reels")),
        )

        val state = viewModel(12, ResultState.SuccessState(dto)).providersStateFlow.value as ProviderState.Success

        assertEquals(listOf(12), requestedIds)
        assertEquals("Providers", state.data.safeTitle)
        assertEquals(listOf("reels"), state.data.providers.map { it.slug })
        assertEquals(listOf(40), state.data.providers.map { it.numberOfGames })
    }

    @Test
    fun noCasinoIdAnEmptyAnswerOrAFailureShowTheError() {
        assertSame(ProviderState.ErrorState, viewModel(0, ResultState.SuccessState(GameProvidersDto())).providersStateFlow.value)
        assertEquals(emptyList<Int>(), requestedIds)

        assertSame(ProviderState.ErrorState, viewModel(12, ResultState.SuccessState(null)).providersStateFlow.value)
        assertSame(ProviderState.ErrorState, viewModel(12, ResultState.ErrorState(IllegalStateException())).providersStateFlow.value)
    }

    @Test
    fun aProviderClickIsReportedWithItsOneBasedPositionAndSelected() = runTest(dispatcher) {
        val model = viewModel(12, ResultState.ErrorState(IllegalStateException()))
        val selected = mutableListOf<GameProvider>()
        val collector = launch { model.providerSelectionEventsFlow.collect { selected += it } }
        val provider = GameProvider(slug = "reels", name = "Reels")

        model.onProviderClicked(provider, 0)

        assertEquals(listOf(provider), selected)
        val event = events.single()
        assertEquals("CasinoProviderClicks", event.eventName)
        assertEquals("Reels", event.properties.values["event_label"])
        assertEquals(1, event.properties.values["providerPosition"])
        collector.cancel()
    }
}
