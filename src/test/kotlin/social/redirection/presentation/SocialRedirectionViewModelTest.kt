package social.redirection.presentation

import com.betano.sportsbook.R
import com.selrinix.mvi.MviIntent
import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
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
import social.core.data.models.socialError.SocialErrorResponseDto
import social.helpers.deeplink.DeepLinkHandler
import social.helpers.user.SocialUserRepository
import social.profileSettings.data.repositories.ProfileActionsRepositoryImpl
import social.profileSettings.domain.usecases.ProfileActionsUseCase
import social.profileSettings.services.SocialProfileActionsService
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError

@OptIn(ExperimentalCoroutinesApi::class)
class SocialRedirectionViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val calls = mutableListOf<String>()

    private val links = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeepLinkHandler::class.java)) { _, method, args ->
        if (method.name == "handleLink") calls += "link ${args[0]}"
        null
    } as DeepLinkHandler

    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, args ->
        if (method.name == "setProfileId") calls += "profileId ${args[0]}"
        null
    } as SocialUserRepository

    private var activation: Outcome<Unit, SocialErrorResponseDto> = SuccessResult(Unit)

    // The profile actions endpoint: only the reactivation is asked for here.
    private val service = object : SocialProfileActionsService {
        override suspend fun deactivate(): Outcome<Unit, SocialErrorResponseDto> = error("not asked")
        override suspend fun activate(): Outcome<Unit, SocialErrorResponseDto> {
            calls += "reactivate"
            return activation
        }
    }

    private val redirections = object : Converter2<SocialErrorResponseDto, NetworkModel> {
        override fun convert(input: SocialErrorResponseDto): NetworkModel? = null
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel() = SocialRedirectionViewModel(
        ProfileActionsUseCase(ProfileActionsRepositoryImpl(service, redirections, DispatcherProvider(dispatcher, dispatcher, dispatcher))),
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        links,
        users,
    )

    private fun action(url: String?) = ErrorCardAction(UiText.DynamicString("Go"), null, ActionIconPosition.LEFT, url)

    private fun TestScope.click(viewModel: SocialRedirectionViewModel, type: SocialError): MviIntent? {
        viewModel.onEvent(SocialRedirectionEvent.OnCtaClicked(type))
        runCurrent()
        return viewModel.effectChannel.tryReceive().getOrNull()
    }

    @Test
    fun anActionCardOpensItsLinkAndNothingWithoutOne() = runTest(dispatcher) {
        val viewModel = viewModel()
        val title = UiText.DynamicString("Title")

        assertNull(click(viewModel, SocialError.SocialErrorWithAction(R.drawable.triangle_exclamation, title, title, action("app://social/feed"))))
        assertNull(click(viewModel, SocialError.SocialErrorWithAction(R.drawable.triangle_exclamation, title, title, action(null))))

        assertEquals(listOf("link app://social/feed"), calls)
    }

    @Test
    fun theReactivationCardReactivatesThenForgetsTheStoredProfileBeforeReportingSuccess() = runTest(dispatcher) {
        val text = UiText.DynamicString("Deactivated")

        val effect = click(viewModel(), SocialError.ReactivateProfileError(title = text, subtitle = text, action = action("app://ignored")))

        assertEquals(SocialRedirectionState.ReactivationSuccess, effect)
        assertEquals(listOf("reactivate", "profileId null"), calls)
    }

    @Test
    fun aRefusedReactivationShowsTheServerMessageAndKeepsTheStoredProfile() = runTest(dispatcher) {
        activation = ErrorResult(ApiError(503, "Service unavailable"))
        val text = UiText.DynamicString("Deactivated")

        val effect = click(viewModel(), SocialError.ReactivateProfileError(title = text, subtitle = text, action = action("app://ignored")))

        assertEquals(SocialRedirectionState.ShowError("Service unavailable"), effect)
        assertEquals(listOf("reactivate"), calls)
    }

    @Test
    fun cardsWithoutARedirectionDoNothing() = runTest(dispatcher) {
        val viewModel = viewModel()
        val text = UiText.DynamicString("Info")

        assertNull(click(viewModel, SocialError.SocialInfoWithAction(R.drawable.triangle_exclamation, text, text, action("app://social/feed"))))
        assertNull(click(viewModel, SocialError.SimpleSocialError(R.drawable.triangle_exclamation, text, text)))

        assertTrue(calls.isEmpty())
    }
}
