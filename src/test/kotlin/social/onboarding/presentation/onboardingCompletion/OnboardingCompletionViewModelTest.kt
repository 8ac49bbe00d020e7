package social.onboarding.presentation.onboardingCompletion

import android.content.ContextWrapper
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.onboarding.analytics.OnboardingCompletionAnalytics
import social.onboarding.domain.models.SocialAvatarModel
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.AvatarPalette
import social.profile.domain.models.Profile

@OptIn(ExperimentalCoroutinesApi::class)
class OnboardingCompletionViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val tracked = mutableListOf<AnalyticsEvent>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val palette = AvatarPalette("#112233", "#445566", "#778899")
    private val profile: Profile = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    ).convert(ProfileDto()).copy(
        alias = "ana",
        avatarId = "fox-3",
        avatarFullBodyUrl = "https://img.example.test/fox-3/full.png",
        avatarHalfBodyUrl = "https://img.example.test/fox-3/half.png",
        avatarBackgroundUrl = "https://img.example.test/fox-3/bg.png",
        avatarPalette = palette,
    )

    // The user repository edge: answers loadProfile with [answer] (or throws [failure]) and records the force flags.
    private var answer: Profile? = null
    private var failure: RuntimeException? = null
    private val forced = mutableListOf<Any?>()
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, args ->
        when (method.name) {
            "loadProfile" -> { forced += args[0]; failure?.let { throw it }; answer }
            else -> null
        }
    } as SocialUserRepository

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel() = OnboardingCompletionViewModel(
        users,
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        EventTracker(AnalyticsEventListener { tracked += it }),
        OnboardingCompletionAnalytics(),
    )

    @Test
    fun theScreenShowsTheFreshlyLoadedNicknameAndAvatar() = runTest(dispatcher) {
        answer = profile
        val viewModel = viewModel()
        runCurrent()

        assertEquals(listOf<Any?>(true), forced)
        assertEquals(
            OnboardingCompletionState(
                name = "ana",
                avatarModel = SocialAvatarModel(
                    "fox-3",
                    "https://img.example.test/fox-3/full.png",
                    "https://img.example.test/fox-3/bg.png",
                    avatarPalette = palette,
                ),
                isLoading = false,
            ),
            viewModel.getState(),
        )
    }

    @Test
    fun noProfileOrAFailedLoadLeavesTheEmptyScreen() = runTest(dispatcher) {
        val none = viewModel()
        runCurrent()
        assertEquals(OnboardingCompletionState(), none.getState())

        failure = IllegalStateException("profile service down")
        val failed = viewModel()
        runCurrent()
        assertEquals(OnboardingCompletionState(), failed.getState())
    }

    @Test
    fun nextCompletesTheOnboardingAndBothButtonsAreTrackedWithTheirLabels() = runTest(dispatcher) {
        answer = profile
        val viewModel = viewModel()
        runCurrent()

        viewModel.onEvent(OnboardingCompletionEvent.OnCloseOnboarding.INSTANCE)
        runCurrent()
        assertNull(viewModel.effectChannel.tryReceive().getOrNull())

        viewModel.onEvent(OnboardingCompletionEvent.OnComplete.INSTANCE)
        runCurrent()
        assertEquals(OnboardingCompletionEffect.OnCompletion.INSTANCE, viewModel.effectChannel.tryReceive().getOrNull())

        assertEquals(listOf("Close Button", "Next Button"), tracked.map { it.properties.values["event_label"] })
        assertEquals(listOf("Completion Page", "Completion Page"), tracked.map { it.properties.values["pageType"] })
    }
}
