package gr.valdelor.sportsbook.seri.presentation.ui.base

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class SeriAbstractViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private class CampaignScreen : SeriAbstractViewModel()

    private fun volleyFailure(status: Int) =
        ServerErrorException(cause = VolleyError(NetworkResponse(status, ByteArray(0), false, 0L, emptyList())))

    @Test
    fun aFailureWithoutErrorBodyIsUnauthorizedOnlyFor401AndAConnectivityErrorOtherwise() = runTest(dispatcher) {
        val viewModel = CampaignScreen()
        val errors = mutableListOf<RewardsError?>()
        var unauthorized = 0
        backgroundScope.launch { viewModel.errors.collect { errors += it } }
        backgroundScope.launch { viewModel.unauthorized.collect { unauthorized++ } }

        viewModel.chooseErrorToDisplay(volleyFailure(401))
        assertEquals(1, unauthorized)
        assertEquals(emptyList<RewardsError?>(), errors)

        viewModel.chooseErrorToDisplay(volleyFailure(500))
        viewModel.chooseErrorToDisplay(ServerErrorException(cause = VolleyError("timed out")))
        viewModel.chooseErrorToDisplay(ServerErrorException(message = "no cause"))
        assertEquals(listOf<RewardsError?>(null, null, null), errors)
        assertEquals(1, unauthorized)
    }

    @Test
    fun theServersErrorBodyIsShownAsItIs() = runTest(dispatcher) {
        val viewModel = CampaignScreen()
        val errors = mutableListOf<RewardsError?>()
        var unauthorized = 0
        backgroundScope.launch { viewModel.errors.collect { errors += it } }
        backgroundScope.launch { viewModel.unauthorized.collect { unauthorized++ } }
        val body = RewardsError(RewardsError.ErrorType.DISMISS, "The campaign has ended")

        viewModel.chooseErrorToDisplay(ServerErrorException(body))

        assertEquals(listOf<RewardsError?>(body), errors)
        assertEquals(0, unauthorized)
    }

    @Test
    fun aRescheduledCallRunsOnceAfterItsDelayUnlessCancelled() {
        val clock = StandardTestDispatcher()
        Dispatchers.setMain(clock)
        runTest(clock) {
            val viewModel = CampaignScreen()
            var calls = 0
            viewModel.rescheduleNextCall(30_000) { calls++ }
            advanceTimeBy(29_999)
            runCurrent()
            assertEquals(0, calls)
            advanceTimeBy(1)
            runCurrent()
            assertEquals(1, calls)
            advanceTimeBy(120_000)
            runCurrent()
            assertEquals(1, calls)

            viewModel.rescheduleNextCall(30_000) { calls++ }.cancel()
            advanceTimeBy(60_000)
            runCurrent()
            assertEquals(1, calls)
        }
    }
}
