package social.profileSettings.data.repositories

import com.google.gson.Gson
import com.selrinix.network.base.Converter
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import social.config.data.models.AvatarPalettesResponseDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.onboarding.data.mappers.PresetsMapper
import social.onboarding.data.models.avatar.AvatarPalettePostModel
import social.onboarding.data.models.avatar.AvatarPostModel
import social.onboarding.data.models.avatar.SocialPresetsDto
import social.onboarding.data.services.SocialAvatarService
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.domain.models.SocialPresetsModel
import social.profileSettings.domain.models.SocialAvailableAvatarsDto
import social.profileSettings.domain.repositories.ProfileSettingsQueryRepository

/**
 * The avatars a user may choose, read from the served "available" body (Gson, as the network
 * layer reads it) through the settings query repository.
 */
class AvailableAvatarsRepositoryImplTest {

    private object RedirectScreen : NetworkModel

    private fun repository(answer: Outcome<SocialAvailableAvatarsDto, SocialErrorResponseDto?>): ProfileSettingsQueryRepository {
        val service = object : SocialAvatarService {
            override suspend fun getAvailable() = answer
            override suspend fun setAvatar(body: AvatarPostModel): Outcome<Unit, SocialErrorResponseDto?> =
                throw AssertionError("not asked for")
            override suspend fun setAvatarPalette(body: AvatarPalettePostModel): Outcome<Unit, SocialErrorResponseDto?> =
                throw AssertionError("not asked for")
            override suspend fun getPresets(): Outcome<SocialPresetsDto, SocialErrorResponseDto?> =
                throw AssertionError("not asked for")
            override suspend fun getAvatarPalettes(): Outcome<AvatarPalettesResponseDto, SocialErrorResponseDto?> =
                throw AssertionError("not asked for")
        }
        // The redirection mapper redirects a body that carries errors and passes on one that doesn't.
        val redirection = object : Converter<SocialErrorResponseDto, NetworkModel> {
            override fun convert(input: SocialErrorResponseDto): NetworkModel =
                if (input.errors.isNullOrEmpty()) throw AssertionError("no redirection asked for") else RedirectScreen
        }
        return AvailableAvatarsRepositoryImpl(
            service,
            PresetsMapper(),
            redirection,
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
    }

    private fun fetch(answer: Outcome<SocialAvailableAvatarsDto, SocialErrorResponseDto?>) =
        runBlocking { repository(answer).fetchAvailable() }

    private fun served(json: String) =
        SuccessResult(Gson().fromJson(json, SocialAvailableAvatarsDto::class.java))

    @Test
    fun theServedAvatarsAreTheChoices() {
        val result = fetch(
            served(
                """{"data":[
                  {"id":"a1","imageUrl":"https://img/a1.png","backgroundUrl":"https://bg/a1.png","isSelected":true},
                  {"id":"a2","imageUrl":"https://img/a2.png","backgroundUrl":"https://bg/a2.png","isSelected":false},
                  {"id":"a3"}]}""",
            ),
        )

        val model = (result as ExecutionResult.Success<SocialPresetsModel>).value
        assertEquals(
            listOf(
                SocialAvatarModel("a1", "https://img/a1.png", "https://bg/a1.png", true),
                SocialAvatarModel("a2", "https://img/a2.png", "https://bg/a2.png", false),
                SocialAvatarModel("a3", "", "", false),
            ),
            model.avatars,
        )
    }

    @Test
    fun noServedListGivesNoChoices() {
        val result = fetch(served("{}"))

        assertEquals(emptyList<SocialAvatarModel>(), (result as ExecutionResult.Success<SocialPresetsModel>).value.avatars)
    }

    @Test
    fun anErrorBodyGoesToTheRedirectionAndNoBodyToAnError() {
        val body = Gson().fromJson("""{"errors":[{"status":403}]}""", SocialErrorResponseDto::class.java)
        val redirected = fetch(ErrorResult(ApiError(403, "Forbidden"), body))
        assertSame(RedirectScreen, (redirected as ExecutionResult.Redirection).screen)

        val failed = fetch(ErrorResult(ApiError(503, null), null))
        assertTrue(failed is ExecutionResult.Error)
        assertEquals(503, (failed as ExecutionResult.Error).errorStatus)
    }
}
