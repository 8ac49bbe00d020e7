package gr.valdelor.sportsbook.seri.presentation.ui.challenges

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.IOException

@OptIn(ExperimentalCoroutinesApi::class)
class ChallengesViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun status(code: Int) = VolleyError(NetworkResponse(code, ByteArray(0), emptyMap(), false))

    @Test
    fun onlyAnArticleWithAPositiveIdIsOpened() = runTest(dispatcher) {
        val viewModel = ChallengesViewModel()
        val opened = mutableListOf<String>()
        backgroundScope.launch { viewModel.navigateToArticle.collect { opened += it } }

        listOf(12, 0, -3).forEach(viewModel::navigateToChallengesArticle)

        assertEquals(listOf("12"), opened)
    }

    @Test
    fun theServersErrorIsShownAnUnauthorizedAnswerAsksForLoginAndAnyOtherFailureShowsNoConnection() = runTest(dispatcher) {
        val viewModel = ChallengesViewModel()
        val errors = mutableListOf<RewardsError?>()
        var unauthorized = 0
        backgroundScope.launch { viewModel.errors.collect { errors += it } }
        backgroundScope.launch { viewModel.unauthorized.collect { unauthorized++ } }
        val closed = RewardsError(RewardsError.ErrorType.DISMISS, "The campaign has ended")

        viewModel.chooseErrorToDisplay(ServerErrorException(closed))
        assertEquals(listOf<RewardsError?>(closed), errors)

        viewModel.chooseErrorToDisplay(ServerErrorException(cause = status(401)))
        assertEquals(1, unauthorized)
        assertEquals(1, errors.size)

        listOf(status(500), VolleyError(), IOException("offline")).forEach {
            viewModel.chooseErrorToDisplay(ServerErrorException(cause = it))
        }
        assertEquals(listOf(closed, null, null, null), errors)
        assertEquals(1, unauthorized)
    }
}
