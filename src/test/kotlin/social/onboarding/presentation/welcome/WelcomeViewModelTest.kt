package social.onboarding.presentation.welcome

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import social.core.helpers.ExecutionResult
import social.helpers.analytics.EventTracker
import social.onboarding.analytics.WelcomeAnalytics
import social.onboarding.domain.models.SocialInfoPageModel
import social.onboarding.domain.models.WelcomeModel
import social.onboarding.domain.repositories.WelcomePagesRepository
import social.onboarding.domain.usecases.LoadOnboardingUseCase

@OptIn(ExperimentalCoroutinesApi::class)
class WelcomeViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val pages = listOf(SocialInfoPageModel.noProfilePage, SocialInfoPageModel.noProfilePageWithUrl)

    // The repository edge: answers each fetch with the next queued result and counts the fetches.
    private val answers = ArrayDeque<ExecutionResult<WelcomeModel>>()
    private var fetches = 0
    private val repository = object : WelcomePagesRepository {
        override suspend fun getWelcomePages(): ExecutionResult<WelcomeModel> {
            fetches++
            return answers.removeFirst()
        }
    }
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel() = WelcomeViewModel(
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        LoadOnboardingUseCase(repository),
        EventTracker(AnalyticsEventListener { tracked += it }),
        WelcomeAnalytics(),
    )

    @Test
    fun thePagesLoadAsSoonAsTheScreenOpens() = runTest(dispatcher) {
        answers += ExecutionResult.Success(WelcomeModel(pages))
        val viewModel = viewModel()
        assertEquals(WelcomeContract.UIState.LOADING, viewModel.getState().uiState)

        runCurrent()

        assertEquals(WelcomeState(pages, WelcomeContract.UIState.SUCCESS), viewModel.getState())
        assertEquals(1, fetches)
    }

    @Test
    fun aFailedLoadShowsNoPagesAndARefreshLoadsThemAgain() = runTest(dispatcher) {
        answers += ExecutionResult.ErrorResult(code = 500)
        answers += ExecutionResult.Success(WelcomeModel(pages))
        val viewModel = viewModel()
        runCurrent()
        assertTrue(viewModel.getState().welcomePages.isEmpty())
        assertEquals(WelcomeContract.UIState.ERROR, viewModel.getState().uiState)

        viewModel.onEvent(WelcomeIntent.RefreshWelcomePages.INSTANCE)
        runCurrent()

        assertEquals(WelcomeState(pages, WelcomeContract.UIState.SUCCESS), viewModel.getState())
        assertEquals(2, fetches)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun beginStartsTheOnboardingAndTheUsersIntentsAreTracked() = runTest(dispatcher) {
        answers += ExecutionResult.Success(WelcomeModel(pages))
        val viewModel = viewModel()
        runCurrent()

        viewModel.onEvent(WelcomeIntent.OnWelcomePagesScroll.INSTANCE)
        viewModel.onEvent(WelcomeIntent.OnClickedBegin.INSTANCE)
        runCurrent()

        assertEquals(WelcomeEffect.OnBeginOnboarding.INSTANCE, viewModel.effectChannel.tryReceive().getOrNull())
        assertNull(viewModel.effectChannel.tryReceive().getOrNull())
        assertEquals(listOf("Scroll", "Begin Button Click"), tracked.map { it.properties.values["event_label"] })
        assertEquals("Begin Page", tracked[0].properties.values["pageType"])
    }
}
