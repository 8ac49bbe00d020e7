package common.repositories

import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import common.models.BaseResponse
import common.models.RealTimeConfigurationDto
import common.services.ConfigurationService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigurationRepositoryTest {

    /** Answers each call with the given outcome, or throws, and remembers the version header it was sent. */
    private class Service(private val answer: () -> Outcome<BaseResponse<RealTimeConfigurationDto>, Unit>) : ConfigurationService {
        val versions = mutableListOf<String>()
        override suspend fun getRealTimeConfiguration(resourceVersion: String): Outcome<BaseResponse<RealTimeConfigurationDto>, Unit> {
            versions += resourceVersion
            return answer()
        }
    }

    private fun fetch(service: Service) = runBlocking { ConfigurationRepository(service).getRealTimeConfiguration() }

    private fun errorMessage(state: ResultState<RealTimeConfigurationDto>): String? {
        assertTrue("expected an error, got $state", state is ResultState.ErrorState)
        return (state as ResultState.ErrorState).exception.message
    }

    @Test
    fun theConfigurationInTheAnswerIsTheResultAndAnAnswerWithoutOneIsAnError() {
        val config = RealTimeConfigurationDto()
        val service = Service { SuccessResult(BaseResponse<RealTimeConfigurationDto>().apply { data = config }) }

        val state = fetch(service)

        assertSame(config, (state as ResultState.SuccessState).data)
        // The call asks for resource version 17 of the real-time configuration.
        assertEquals(listOf("17"), service.versions)
        assertEquals("Response data is null", errorMessage(fetch(Service { SuccessResult(BaseResponse()) })))
    }

    @Test
    fun aFailedCallGivesItsErrorDataOrElseItsErrorTypeAndAThrownCallItsException() {
        // The service's error data is Unit: when given, its text is the message.
        assertEquals("kotlin.Unit", errorMessage(fetch(Service { ErrorResult(UnknownFailure("down"), Unit) })))
        val tag = UnknownFailure("down")
        assertEquals("Network request failed: $tag", errorMessage(fetch(Service { ErrorResult(tag) })))

        val thrown = IOException("no route")
        val state = fetch(Service { throw thrown })
        assertSame(thrown, (state as ResultState.ErrorState).exception)
    }
}
