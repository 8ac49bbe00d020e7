package social.profileSettings.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.service.profile.UserProfileService
import social.onboarding.data.mappers.SocialErrorMapper
import social.onboarding.domain.models.ValidateAliasModel
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.profile.domain.models.ProfilePostModel
import social.profileSettings.domain.repositories.ProfileSettingsUpdateRepository

/**
 * A profile update through the settings update repository: an accepted update has no errors, the
 * alias's validation errors are the update's answer, any other error or no body fails the update
 * unless it redirects.
 */
class UpdateProfileRepositoryImplTest {

    private object LoginScreen : NetworkModel

    private var answer: Outcome<Unit, SocialErrorResponseDto?> = SuccessResult(Unit)
    private var redirect: NetworkModel? = null
    private val sent = mutableListOf<ProfilePostModel>()

    // The profile service edge: records the body sent to the update and answers with [answer].
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfileService::class.java)) { _, method, args ->
        check(method.name == "postUpdateProfile") { "not used by the update: ${method.name}" }
        sent += args[0] as ProfilePostModel
        answer
    } as UserProfileService

    private val repository: ProfileSettingsUpdateRepository = UpdateProfileRepositoryImpl(
        Converter2<SocialErrorResponseDto, NetworkModel> { redirect },
        @Suppress("UNCHECKED_CAST") (SocialErrorMapper() as Converter2<SocialErrorResponseDto, ValidateAliasResponseModel>),
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        service,
    )

    private fun update(body: ProfilePostModel) = runBlocking { repository.update(body) }

    private fun rejected(vararg errors: SocialErrorDto) =
        ErrorResult(ApiError(400, "Bad Request"), SocialErrorResponseDto(errors = errors.toList()))

    @Test
    fun anAcceptedUpdateHasNoErrors() {
        assertEquals(ExecutionResult.Success(ValidateAliasResponseModel()), update(ProfilePostModel(alias = "ana")))
        assertEquals(listOf(ProfilePostModel(alias = "ana")), sent)
    }

    @Test
    fun validationErrorsAreTheUpdatesAnswer() {
        answer = rejected(
            SocialErrorDto(type = "Validation", code = 1003, details = "Too short"),
            SocialErrorDto(type = "Validation", code = 1017, details = "Account exists"),
        )

        assertEquals(
            ExecutionResult.Success(ValidateAliasResponseModel(listOf(ValidateAliasModel(1003, "Too short")))),
            update(ProfilePostModel(alias = "an")),
        )
    }

    @Test
    fun anyOtherErrorOrNoBodyFailsTheUpdateUnlessItRedirects() {
        val failed = ExecutionResult.ErrorResult<ValidateAliasResponseModel>(message = "Validation failed")

        answer = rejected(SocialErrorDto(type = "Server", code = 1, status = 500))
        assertEquals(failed, update(ProfilePostModel(alias = "ana")))

        answer = ErrorResult(ApiError(500, "Server Error"), null)
        assertEquals(failed, update(ProfilePostModel(alias = "ana")))

        redirect = LoginScreen
        answer = rejected(SocialErrorDto(type = "Validation", code = 1003))
        assertEquals(ExecutionResult.Redirection<ValidateAliasResponseModel>(LoginScreen), update(ProfilePostModel(alias = "ana")))
    }
}
