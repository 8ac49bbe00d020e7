/*
 * Wraps Retrofit calls so that they return a Result2 instead of throwing. A 2xx response becomes
 * Success, and a non-2xx response goes to an error handler. A thrown exception becomes a Failure
 * carrying a ServerError2 whose type depends on the exception class.
 */
package com.callaria.networking

import com.callaria.networking.core.ApiError
import com.callaria.networking.core.Failure
import com.callaria.networking.core.NetworkError
import com.callaria.networking.core.Result2
import com.callaria.networking.core.ServerError2
import com.callaria.networking.core.ServerErrorType
import com.callaria.networking.core.Success

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.Response

abstract class BaseRepository {

    /**
     * By default a non-2xx response becomes a Failure holding its HTTP status, so a 404 gives
     * Failure(ApiError(404)).
     */
    suspend fun <T : Any> execute(
            function: suspend () -> Response<T>
    ): Result2<Response<T>, NetworkError> {
        return executeAndHandleErrorCase(function) { failure ->
            Failure(ApiError(failure.code()))
        }
    }

    suspend fun <T : Any> executeAndHandleErrorCase(
        function: suspend () -> Response<T>,
        errorHandler: (Response<T>) -> Result2<Response<T>, NetworkError>
    ): Result2<Response<T>, NetworkError> {

        return try {
            val response = function()
            if (response.isSuccessful)
                Success(response)
            else {
                // If the handler throws, the catch clauses below still turn that exception into a
                // Failure.
                errorHandler(response)
            }

        } catch (socketTimeoutException: SocketTimeoutException) {
            // SocketTimeoutException extends IOException, so this clause must stay above the
            // IOException one; otherwise timeouts would be reported as NO_NETWORK.
            Failure(ServerError2(type = ServerErrorType.TIMEOUT))
        } catch (ioe: IOException) {
            Failure(ServerError2(type = ServerErrorType.NO_NETWORK))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a DEFAULT
            // failure in the catch-all below.
            throw e
        } catch (e: Exception) {
            Failure(ServerError2(type = ServerErrorType.DEFAULT))
        }

    }
}
