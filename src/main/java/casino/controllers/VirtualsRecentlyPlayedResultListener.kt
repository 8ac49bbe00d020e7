/*
 * Completes a suspended virtuals recently-played request. CasinoController converts the raw
 * response into the ResultState the coroutine resumes with.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with the state the controller builds from the VirtualsLobbyCasinoRecentlyPlayedDto response. */
class VirtualsRecentlyPlayedResultListener(
    private val continuation: CancellableContinuation<ResultState<VirtualsLobbyCasinoRecentlyPlayedDto>>,
    private val controller: CasinoController
) : ResultCallbackTask<BaseResponse<VirtualsLobbyCasinoRecentlyPlayedDto>?>() {
    override fun onResult(data: BaseResponse<VirtualsLobbyCasinoRecentlyPlayedDto>?) {
        // toDataState is an extension declared inside CasinoController, so with(controller)
        // supplies its receiver. A null response is passed through for it to map.
        continuation.resume(with(controller) { data.toDataState() })
    }
}
