/*
 * Posts raw data to a URL chosen by the caller and routes the outcome. Success goes to
 * handlePostRawDataSuccess, and a failure, with its tag and error, goes to
 * handlePostRawDataFailure. Both emit into the one collector passed in.
 */
package streamPlayer.data

import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import kotlinx.coroutines.flow.FlowCollector
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.dto.PostRawDataParamsDto

internal suspend fun StreamPlayerRepositoryImpl.postRawDataFlow(
    flow: FlowCollector<StreamPlayerResult<String>>,
    url: String,
    params: PostRawDataParamsDto,
) {
    // The fixed values "1" and "no-cache" fill the X-ResourceVersion and Cache-Control headers, in
    // the order they are declared on postRawData.
    streamPlayerService
        .postRawData(url, params, "1", "no-cache")
        .onSuccess { handlePostRawDataSuccess(flow, it) }
        .onError { tag, error -> handlePostRawDataFailure(flow, tag, error) }
}
