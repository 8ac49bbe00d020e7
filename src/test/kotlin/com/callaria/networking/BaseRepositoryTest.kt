package com.callaria.networking

import com.callaria.networking.core.ApiError
import com.callaria.networking.core.Failure
import com.callaria.networking.core.ServerError2
import com.callaria.networking.core.ServerErrorType
import com.callaria.networking.core.Success
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class BaseRepositoryTest {

    private val repository = object : BaseRepository() {}

    private fun errorResponse(code: Int): Response<String> = Response.error(code, "{}".toResponseBody())

    @Test
    fun aSuccessfulReplyIsPassedOnAndAFailedOneBecomesAnApiErrorWithItsCode() = runBlocking {
        val ok = Response.success("config")
        assertEquals(Success(ok), repository.execute { ok })

        assertEquals(Failure(ApiError(404)), repository.execute { errorResponse(404) })
    }

    @Test
    fun aTimeoutANetworkFaultAndAnyOtherFaultAreToldApart() = runBlocking {
        assertEquals(Failure(ServerError2(ServerErrorType.TIMEOUT)), repository.execute<String> { throw SocketTimeoutException("slow") })
        assertEquals(Failure(ServerError2(ServerErrorType.NO_NETWORK)), repository.execute<String> { throw IOException("offline") })
        assertEquals(Failure(ServerError2(ServerErrorType.DEFAULT)), repository.execute<String> { throw IllegalStateException("bad body") })
    }

    @Test
    fun aCancellationOfTheCallerIsPassedOnAndNotTurnedIntoAFailure() = runBlocking {
        val passedOn = try {
            repository.execute<String> { throw CancellationException("caller left") }
            null
        } catch (e: CancellationException) {
            e
        }
        assertEquals("caller left", passedOn?.message)
    }

    @Test
    fun theCallersErrorHandlerDecidesAFailedReplyAndItsOwnFaultIsCaught() = runBlocking {
        val handled = repository.executeAndHandleErrorCase({ errorResponse(503) }) { Failure(ServerError2(ServerErrorType.FEATURE_DISABLED)) }
        assertEquals(Failure(ServerError2(ServerErrorType.FEATURE_DISABLED)), handled)

        val handlerFault = repository.executeAndHandleErrorCase({ errorResponse(500) }) { throw IOException("no body") }
        assertEquals(Failure(ServerError2(ServerErrorType.NO_NETWORK)), handlerFault)
    }
}
