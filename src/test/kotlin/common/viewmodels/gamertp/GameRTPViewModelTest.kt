package common.viewmodels.gamertp

import casino.interfaces.CasinoApi
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.gamertp.GameRtpDto
import common.models.gamertp.GameRtpRecordDto
import common.models.gamertp.GameRtpScreenUiModel
import common.models.gamertp.GameRtpTranslationsDto
import common.viewmodels.gamertp.data.GameRTPRepositoryImpl
import common.viewmodels.gamertp.domain.GetGameRTPUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import renlaFen.presentation.PollingService
import java.io.IOException
import java.lang.reflect.Proxy

@OptIn(ExperimentalCoroutinesApi::class)
class GameRTPViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** The casino service answering the RTP request only. */
    private fun casinoApi(answer: ResultState<GameRtpDto>): CasinoApi =
        Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, _ ->
            if (method.name == "getGameRtp") answer else throw UnsupportedOperationException(method.name)
        } as CasinoApi

    private fun viewModel(answer: ResultState<GameRtpDto>): GameRTPViewModel {
        val dispatchers = DispatcherProvider(dispatcher, dispatcher, dispatcher)
        return GameRTPViewModel(dispatchers, GetGameRTPUseCase(GameRTPRepositoryImpl(casinoApi(answer), dispatchers, PollingService()), dispatchers))
    }

    @Test
    fun theLoadedPageShowsTheGamesTable() {
        val dto = GameRtpDto(
            listOf("May"),
            listOf(GameRtpRecordDto(_gameName = "Book of Gold")),
            GameRtpTranslationsDto(_pageHeader = "Return to player"),
        )

        val state = viewModel(ResultState.SuccessState(dto)).getState()

        assertFalse(state.isLoading)
        assertFalse(state.isShowingError)
        assertEquals("Return to player", state.rtpData.pageHeader)
        assertEquals(listOf("Book of Gold"), state.rtpData.table.rows.map { it.gameName })
    }

    @Test
    fun aFailedOrEmptyAnswerStopsTheLoadingAndShowsTheError() {
        for (answer in listOf(ResultState.ErrorState<GameRtpDto>(IOException("offline")), ResultState.SuccessState<GameRtpDto>(null))) {
            val state = viewModel(answer).getState()

            assertFalse(state.isLoading)
            assertTrue(state.isShowingError)
            assertEquals(GameRtpScreenUiModel(), state.rtpData)
        }
    }
}
