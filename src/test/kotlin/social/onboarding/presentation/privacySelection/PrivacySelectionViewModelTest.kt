package social.onboarding.presentation.privacySelection

import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.mvi.MviIntent
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import social.accountSettings.domain.models.SectionVisibilitySettings
import social.accountSettings.domain.repositories.UserSettingsRepository
import social.accountSettings.domain.usecases.ObserveUserSettingsUseCase
import social.config.domain.models.SocialConfigModel
import social.core.helpers.ExecutionResult
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.onboarding.analytics.PrivacySelectionAnalytics
import social.onboarding.presentation.privacySelection.PrivacySelectionContract.ProfileVisibility

@OptIn(ExperimentalCoroutinesApi::class)
class PrivacySelectionViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    private var answer: ExecutionResult<Unit> = ExecutionResult.Success(Unit)
    private val visibilityUpdates = mutableListOf<Boolean>()
    private val tracked = mutableListOf<AnalyticsEvent>()

    // The repository edge: records what the privacy step sends and answers with [answer].
    private val settings = object : UserSettingsRepository {
        override suspend fun fetchUserSettings(isActivityVisible: Boolean, isHighlightsVisible: Boolean): ExecutionResult<SectionVisibilitySettings> =
            error("not used by the privacy step")

        override suspend fun updateVisibility(isPublic: Boolean): ExecutionResult<Unit> {
            visibilityUpdates += isPublic
            return answer
        }

        override suspend fun updateUserSettings(isActivityVisible: Boolean, isHighlightsVisible: Boolean): ExecutionResult<SectionVisibilitySettings> =
            error("not used by the privacy step")
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(configJson: String? = null): PrivacySelectionViewModel {
        val config = configJson?.let { Gson().fromJson(it, SocialConfigModel::class.java) }
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, _ ->
            if (method.name == "getConfig") config else null
        } as SocialUserRepository
        return PrivacySelectionViewModel(
            ObserveUserSettingsUseCase(settings),
            PrivacySelectionAnalytics(),
            EventTracker(AnalyticsEventListener { tracked += it }),
            DispatcherProvider(dispatcher, dispatcher, dispatcher),
            users,
        )
    }

    private fun PrivacySelectionViewModel.effect(): MviIntent? = effectChannel.tryReceive().getOrNull()

    @Test
    fun aPreselectedVisibilityIsChosenAndLetsTheStepBeSkipped() {
        assertEquals(
            PrivacySelectionState(ProfileVisibility.PRIVATE, jumpToNextScreen = true),
            viewModel("{\"preselectedProfileVisibility\":0}").getState(),
        )
        assertEquals(
            PrivacySelectionState(ProfileVisibility.PUBLIC, jumpToNextScreen = true),
            viewModel("{\"preselectedProfileVisibility\":1}").getState(),
        )
        assertEquals(PrivacySelectionState(), viewModel("{\"preselectedProfileVisibility\":2}").getState())
        assertEquals(PrivacySelectionState(), viewModel(null).getState())
    }

    @Test
    fun nextSendsWhetherTheChosenProfileIsPublicAndGoesOn() = runTest(dispatcher) {
        val publicChoice = viewModel()
        publicChoice.onEvent(PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PUBLIC))
        publicChoice.onEvent(PrivacySelectionIntent.OnCLickNext)
        runCurrent()
        assertEquals(PrivacySelectionEvent.GoToNext.INSTANCE, publicChoice.effect())

        val privateChoice = viewModel("{\"preselectedProfileVisibility\":0}")
        privateChoice.onEvent(PrivacySelectionIntent.OnCLickNext)
        runCurrent()
        assertEquals(PrivacySelectionEvent.GoToNext.INSTANCE, privateChoice.effect())

        assertEquals(listOf(true, false), visibilityUpdates)
    }

    @Test
    fun nextIsIgnoredUntilAVisibilityIsChosen() = runTest(dispatcher) {
        val viewModel = viewModel()
        viewModel.onEvent(PrivacySelectionIntent.OnCLickNext)
        runCurrent()

        assertTrue(visibilityUpdates.isEmpty())
        assertNull(viewModel.effect())
    }

    @Test
    fun aFailedOrRedirectedUpdateShowsTheErrorAndStaysOnTheStep() = runTest(dispatcher) {
        answer = ExecutionResult.ErrorResult(code = 500)
        val failed = viewModel()
        failed.onEvent(PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PRIVATE))
        failed.onEvent(PrivacySelectionIntent.OnCLickNext)
        runCurrent()
        assertEquals(PrivacySelectionEvent.ShowErrorMessage.INSTANCE, failed.effect())
        assertNull(failed.effect())

        answer = ExecutionResult.Redirection(object : NetworkModel {})
        val redirected = viewModel()
        redirected.onEvent(PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PUBLIC))
        redirected.onEvent(PrivacySelectionIntent.OnCLickNext)
        runCurrent()
        assertEquals(PrivacySelectionEvent.ShowErrorMessage.INSTANCE, redirected.effect())
        assertNull(redirected.effect())
    }

    @Test
    fun everyIntentIsTrackedWithTheStateItLeaves() = runTest(dispatcher) {
        val viewModel = viewModel()
        viewModel.onEvent(PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PUBLIC))
        viewModel.onEvent(PrivacySelectionIntent.OnDismiss)
        runCurrent()

        assertEquals(ProfileVisibility.PUBLIC, viewModel.getState().profileVisibility)
        assertFalse(viewModel.getState().jumpToNextScreen)
        assertEquals(2, tracked.size)
        assertEquals("Public", tracked[0].properties.values["optionSelected"])
        assertEquals("Click Next", tracked[1].properties.values["event_label"])
    }
}
