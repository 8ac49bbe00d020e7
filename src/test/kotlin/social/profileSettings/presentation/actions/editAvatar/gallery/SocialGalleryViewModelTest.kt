package social.profileSettings.presentation.actions.editAvatar.gallery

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
import org.junit.Before
import org.junit.Test
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.domain.repositories.AvatarSelectionRepository
import social.onboarding.domain.usecases.UpdateAvatarSelectionUseCase
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profileSettings.domain.repositories.ProfileSettingsQueryRepository
import social.profileSettings.domain.usecases.ProfileSettingsRepositoryUseCase

@OptIn(ExperimentalCoroutinesApi::class)
class SocialGalleryViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val fox = SocialAvatarModel("fox-1", "https://img.example.test/fox-1.png", "https://img.example.test/fox-1-bg.png")
    private val owl = SocialAvatarModel("owl-2", "https://img.example.test/owl-2.png", "https://img.example.test/owl-2-bg.png")

    // The avatar store edge: records each stored avatar id and throws [failure] when set.
    private val stored = mutableListOf<String>()
    private var failure: RuntimeException? = null
    private val avatars = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AvatarSelectionRepository::class.java)) { _, method, args ->
        when (method.name) {
            "selectAvatar" -> { failure?.let { throw it }; stored += args[0] as String; Unit }
            else -> null
        }
    } as AvatarSelectionRepository

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    // A gallery showing the two presets, the user's current avatar being the fox.
    private fun gallery() = SocialGalleryViewModel(
        ProfileSettingsRepositoryUseCase(unused<ProfileSettingsQueryRepository>()),
        unused<SocialUserRepository>(),
        UpdateAvatarSelectionUseCase(avatars),
        AvatarPaletteMapper(),
        DispatcherProvider(dispatcher, dispatcher, dispatcher),
        unused<SocialHandler>(),
    ).apply { updateState { copy(initialAvatarId = "fox-1", presets = listOf(fox, owl), selectedAvatar = fox) } }

    private fun TestScope.send(viewModel: SocialGalleryViewModel, intent: GalleryIntent) {
        viewModel.onEvent(intent)
        runCurrent()
    }

    private fun SocialGalleryViewModel.effect() = effectChannel.tryReceive().getOrNull()

    @Test
    fun aPickedPresetIsSelectedAndAnUnknownIdClearsTheSelection() = runTest(dispatcher) {
        val viewModel = gallery()

        send(viewModel, GalleryIntent.OnPresetSelected("owl-2"))
        assertEquals(owl, viewModel.getState().selectedAvatar)

        send(viewModel, GalleryIntent.OnPresetSelected("bear-9"))
        assertNull(viewModel.getState().selectedAvatar)
        assertEquals(listOf(fox, owl), viewModel.getState().presets)
    }

    @Test
    fun savingStoresOnlyANewAvatarAndThenClosesWithTheSuccessMessage() = runTest(dispatcher) {
        val viewModel = gallery()

        send(viewModel, GalleryIntent.OnSaveClicked)
        assertEquals(emptyList<String>(), stored)
        assertNull(viewModel.effect())

        send(viewModel, GalleryIntent.OnPresetSelected("bear-9"))
        send(viewModel, GalleryIntent.OnSaveClicked)
        assertEquals(emptyList<String>(), stored)
        assertNull(viewModel.effect())

        send(viewModel, GalleryIntent.OnPresetSelected("owl-2"))
        send(viewModel, GalleryIntent.OnSaveClicked)
        assertEquals(listOf("owl-2"), stored)
        assertEquals(GalleryEffect.ShowSuccessMessageAndDismiss, viewModel.effect())
    }

    @Test
    fun aFailedSaveShowsItsMessageAndKeepsTheGalleryOpen() = runTest(dispatcher) {
        val viewModel = gallery()
        failure = IllegalStateException("Avatar service unavailable")

        send(viewModel, GalleryIntent.OnPresetSelected("owl-2"))
        send(viewModel, GalleryIntent.OnSaveClicked)

        assertEquals(GalleryEffect.ShowErrorMessage("Avatar service unavailable"), viewModel.effect())
        assertNull(viewModel.effect())
        assertEquals(owl, viewModel.getState().selectedAvatar)
    }
}
