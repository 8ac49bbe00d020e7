/*
 * Performs one raw request through externalService as a cold flow: collectors see Empty first,
 * then either a Success holding the response body as text or an Error built by ErrorMapper from
 * the network failure.
 */
package streamPlayer.data

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.ErrorMapper

internal fun StreamPlayerRepositoryImpl.getRawData(
    url: String,
    headers: Map<String, String>?
): Flow<StreamPlayerResult<String>> = flow {
    // Header keys and values are sent trimmed; a missing map becomes an empty one.
    val finalHeaders = headers?.mapKeys { it.key.trim() }?.mapValues { it.value.trim() }.orEmpty()

    // Each collection repeats the request; an exception thrown here becomes an UnexpectedException
    // through the catch below.
    val response = externalService.getRawData(url = url, headers = finalHeaders)

    response.onSuccess { responseBody ->
        this.emitSuccess(responseBody.string())
    }.onError { networkError, error ->
        this.emitError(ErrorMapper.toException(error, networkError))
    }
}
    .catch { e -> this.emitError(StreamPlayerException.UnexpectedException(e)) }
    .onStart { emit(StreamPlayerResult.Empty()) }
