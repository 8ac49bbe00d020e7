/*
 * Takes a successful raw-data response and emits the URL nested inside it as a success. If that
 * URL is missing, it emits a NoDataException instead.
 */
package streamPlayer.data

import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.PostRawDataDto

internal suspend fun StreamPlayerRepositoryImpl.handlePostRawDataSuccess(
    flow: FlowCollector<StreamPlayerResult<String>>,
    data: PostRawDataDto,
) {
    // This is null when either the data block or its url is absent, and both cases end in the same
    // NoDataException.
    val result = data.data?.url
    if (result == null) {
        return flow.emitError(StreamPlayerException.NoDataException())
    }
    return flow.emitSuccess(result)
}
