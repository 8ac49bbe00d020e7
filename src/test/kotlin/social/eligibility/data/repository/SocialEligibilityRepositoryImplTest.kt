package social.eligibility.data.repository

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.data.mappers.socialError.SocialConfigErrorMapper
import social.core.data.mappers.socialError.SocialEligibilityErrorMapper
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.domain.models.error.SocialErrorCode
import social.core.helpers.ExecutionResult
import social.eligibility.data.service.SocialEligibilityService
import social.onboarding.domain.models.ScreenState

class SocialEligibilityRepositoryImplTest {

    private var answer: Outcome<Unit, SocialErrorResponseDto> = SuccessResult(Unit)

    private val repository = SocialEligibilityRepositoryImpl(
        object : SocialEligibilityService {
            override suspend fun getUserEligibility() = answer
        },
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        @Suppress("UNCHECKED_CAST") (SocialEligibilityErrorMapper() as Converter2<SocialErrorResponseDto, NetworkModel>),
        SocialConfigErrorMapper(),
    )

    private fun refused(status: Int, code: Int?) =
        ErrorResult(ApiError(status, "refused"), SocialErrorResponseDto(errors = listOf(SocialErrorDto(code = code, status = status))))

    @Test
    fun anEligibleUserGetsThrough() = runTest {
        assertEquals(ExecutionResult.Success(Unit), repository.getUserEligibility())
    }

    @Test
    fun aServerFailureShowsTheConfigurationScreenBeforeTheErrorsOwnScreen() = runTest {
        answer = refused(500, SocialErrorCode.CUSTOMER_AUTH.code)

        val screen = (repository.getUserEligibility() as ExecutionResult.Redirection).screen

        assertTrue(screen is ScreenState.SocialConfigFailedScreen)
        assertEquals(SocialErrorCode.SOCIAL_CONFIG.code, (screen as ScreenState.SocialConfigFailedScreen).content.errorCode)
    }

    @Test
    fun otherRefusalsShowTheErrorsScreenOrFailWithoutOne() = runTest {
        answer = refused(401, SocialErrorCode.CUSTOMER_AUTH.code)
        assertEquals(ExecutionResult.Redirection<Unit>(ScreenState.LogInScreen), repository.getUserEligibility())

        answer = refused(404, SocialErrorCode.NOT_FOUND.code)
        assertEquals(ExecutionResult.Redirection<Unit>(ScreenState.OnboardingScreen), repository.getUserEligibility())

        answer = refused(400, null)
        assertEquals(ExecutionResult.Error<Unit>(400, null, "refused"), repository.getUserEligibility())
    }
}
