package social.core.helpers

import com.selrinix.network.base.NetworkModel
import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class NetworkResponseHandlingTest {

    private object LoginScreen : NetworkModel

    private suspend fun handle(
        outcome: Outcome<String, String>,
        redirect: NetworkModel? = null,
        mapped: ExecutionResult<Int>? = null,
    ): ExecutionResult<Int> = outcome.handleResponse(
        success = { it.length },
        errorMapper = { redirect },
        errorModelMapper = { mapped },
    )

    @Test
    fun successBodyIsMappedAndMappingFailureBecomesUnknownError() = runTest {
        assertEquals(ExecutionResult.Success(5), handle(SuccessResult("hello")))

        val failing = SuccessResult("x").handleResponse<String, String, Int>(success = { error("bad body") }, errorMapper = { null })
        assertEquals(ExecutionResult.Error<Int>(null, null, "Unknown error"), failing)
    }

    @Test
    fun cancellationDuringMappingIsNotTurnedIntoAnError() = runTest {
        val outcome = runCatching {
            SuccessResult("x").handleResponse<String, String, Int>(success = { throw CancellationException("left") }, errorMapper = { null })
        }
        assertTrue(outcome.exceptionOrNull() is CancellationException)
    }

    @Test
    fun errorGoesToRedirectionThenErrorMapperThenFailureType() = runTest {
        val apiError = ErrorResult(ApiError(409, "Conflict"), "body")
        val mapped = ExecutionResult.ErrorResult<Int>(code = 409, subCode = 3)

        assertEquals(ExecutionResult.Redirection<Int>(LoginScreen), handle(apiError, redirect = LoginScreen, mapped = mapped))
        assertEquals(mapped, handle(apiError, mapped = mapped))
        assertEquals(ExecutionResult.Error<Int>(409, null, "Conflict"), handle(apiError))
        assertEquals(ExecutionResult.Error<Int>(500, null, "Network error"), handle(ErrorResult(ApiError(500, null), "body")))
        assertEquals(
            ExecutionResult.Error<Int>(null, null, "timeout"),
            handle(ErrorResult(ExceptionFailure(IOException("timeout")), "body")),
        )
    }
}
