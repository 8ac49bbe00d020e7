package social.profileSettings.presentation

import android.content.ContextWrapper
import androidx.lifecycle.ViewModelStore
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.mvi.MviIntent
import common.helpers.AnalyticsEventListener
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
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.data.models.ProfileDto
import social.profile.domain.models.CanEditAlias
import social.profile.domain.models.Profile
import social.profileSettings.presentation.mappers.ProfileSettingsMapper
import social.profileSettings.presentation.model.ProfileSettingsType

@OptIn(ExperimentalCoroutinesApi::class)
class ProfileSettingsViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val listeners = mutableListOf<SocialUserRepository.UserStateListener>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val profileMapper = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    )

    private fun profile(aliasEditable: Boolean): Profile =
        profileMapper.convert(ProfileDto()).copy(alias = "ana", canEditAlias = CanEditAlias(aliasEditable, 0L, if (aliasEditable) "" else "12/05"))

    private var current: Profile? = null

    // The user repository edge: hands out [current] and records the listeners.
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, method, args ->
        when (method.name) {
            "getSocialProfile" -> current
            "addListener" -> { listeners += args[0] as SocialUserRepository.UserStateListener; null }
            "removeListener" -> { listeners -= args[0] as SocialUserRepository.UserStateListener; null }
            else -> null
        }
    } as SocialUserRepository

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun TestScope.opened(type: ProfileSettingsType? = null): ProfileSettingsViewModel =
        ProfileSettingsViewModel(type, users, ProfileSettingsMapper(), AnalyticsEventListener { tracked += it }, unused<SocialHandler>())
            .also { runCurrent() }

    private fun ProfileSettingsViewModel.effect(): MviIntent? = effectChannel.tryReceive().getOrNull()

    private fun labels() = tracked.map { it.properties.values["event_label"] }

    @Test
    fun openingOnAnOptionGoesStraightToIt() = runTest(dispatcher) {
        current = profile(aliasEditable = true)

        val viewModel = opened(ProfileSettingsType.EDIT_AVATAR)

        assertEquals(ProfileSettingsAction.NavigateToEditAvatar.INSTANCE, viewModel.effect())
        assertEquals(listOf("Edit avatar"), labels())
    }

    @Test
    fun theNicknameWaitingForItsDateOpensNeitherOnStartNorOnATap() = runTest(dispatcher) {
        current = profile(aliasEditable = false)

        val viewModel = opened(ProfileSettingsType.EDIT_NICKNAME)
        assertNull(viewModel.effect())

        val rows = viewModel.getState().profileSettings
        viewModel.onEvent(ProfileSettingsEvent.OnSettingsClicked(rows.first { it.type == ProfileSettingsType.EDIT_NICKNAME }))
        runCurrent()
        assertNull(viewModel.effect())
        assertTrue(tracked.isEmpty())

        viewModel.onEvent(ProfileSettingsEvent.OnSettingsClicked(rows.first { it.type == ProfileSettingsType.DEACTIVATE_PROFILE }))
        runCurrent()
        assertEquals(ProfileSettingsAction.NavigateToDeactivateProfile.INSTANCE, viewModel.effect())
        assertEquals(listOf("Deactivate profile"), labels())
    }

    @Test
    fun profileChangesRemapTheRowsUntilTheScreenIsCleared() = runTest(dispatcher) {
        current = profile(aliasEditable = true)
        val viewModel = opened()
        val nickname = { viewModel.getState().profileSettings.first().enabled }
        assertEquals(true, nickname())

        listeners.single().onProfileChanged(profile(aliasEditable = false))
        assertEquals(false, nickname())
        listeners.single().onProfileChanged(null)
        assertEquals(false, nickname())

        ViewModelStore().apply { put("settings", viewModel) }.clear()
        assertTrue(listeners.isEmpty())
    }
}
