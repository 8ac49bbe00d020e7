package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.service.profile.UserProfileService
import social.onboarding.data.mappers.SocialErrorMapper
import social.onboarding.domain.models.ValidateAliasModel
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.onboarding.domain.usecases.ValidateAliasUseCase
import social.profile.domain.models.ProfilePostModel

class ValidateAliasRepositoryImplTest {

    private object LoginScreen : NetworkModel

    private var answer: Outcome<Unit, SocialErrorResponseDto?> = SuccessResult(Unit)
    private var redirect: NetworkModel? = null
    private val sent = mutableListOf<ProfilePostModel>()

    // The profile service edge: records the alias sent to the check and answers with [answer].
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfileService::class.java)) { _, method, args ->
        check(method.name == "postValidateAlias") { "not used by the alias check: ${method.name}" }
        sent += args[0] as ProfilePostModel
        answer
    } as UserProfileService

    private val aliasCheck = ValidateAliasUseCase(
        ValidateAliasRepositoryImpl(
            Converter2<SocialErrorResponseDto, NetworkModel> { redirect },
            @Suppress("UNCHECKED_CAST") (SocialErrorMapper() as Converter2<SocialErrorResponseDto, ValidateAliasResponseModel>),
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            service,
        ),
    )

    private fun rejected(vararg errors: SocialErrorDto) = ErrorResult(ApiError(400, "Bad Request"), SocialErrorResponseDto(errors = errors.toList()))

    @Test
    fun anAcceptedAliasHasNoErrors() = runTest {
        assertEquals(ExecutionResult.Success(ValidateAliasResponseModel()), aliasCheck.validateRepo.validateAlias("ana"))
        assertEquals(listOf(ProfilePostModel(alias = "ana")), sent)
    }

    @Test
    fun validationErrorsAreTheCheckedAliasesAnswerWithoutTheAccountExistsOne() = runTest {
        answer = rejected(
            SocialErrorDto(type = "Validation", code = 1003, details = "Too short"),
            SocialErrorDto(type = "Validation", code = 1017, details = "Account exists"),
            SocialErrorDto(type = "Validation"),
        )

        assertEquals(
            ExecutionResult.Success(ValidateAliasResponseModel(listOf(ValidateAliasModel(1003, "Too short"), ValidateAliasModel(0, "")))),
            aliasCheck.validateRepo.validateAlias("an"),
        )
    }

    @Test
    fun anyOtherErrorOrNoBodyFailsTheCheckUnlessItRedirects() = runTest {
        val failed = ExecutionResult.ErrorResult<ValidateAliasResponseModel>(message = "Validation failed")

        answer = rejected(SocialErrorDto(type = "Validation", code = 1003), SocialErrorDto(type = "Server", code = 1, status = 500))
        assertEquals(failed, aliasCheck.validateRepo.validateAlias("ana"))

        answer = ErrorResult(ApiError(500, "Server Error"), null)
        assertEquals(failed, aliasCheck.validateRepo.validateAlias("ana"))

        redirect = LoginScreen
        answer = rejected(SocialErrorDto(type = "Validation", code = 1003))
        assertEquals(ExecutionResult.Redirection<ValidateAliasResponseModel>(LoginScreen), aliasCheck.validateRepo.validateAlias("ana"))
    }
}
