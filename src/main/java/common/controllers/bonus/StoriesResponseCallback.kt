/*
 * Resumes a suspended stories request with a success state holding the response data as
 * StoriesDto.
 */
package common.controllers.bonus

import com.selrinix.network.states.ResultState
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import stories.data.response.StoriesDto
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A null result resumes the continuation with no stories data.
 */
class StoriesResponseCallback(private val continuation: CancellableContinuation<ResultState<StoriesDto>>) : ResultCallbackTask<Any?>() {
    /**
     * The elvis branch runs only for a null result, because the let block returns the non-null
     * Unit from resume.
     */
    override fun onResult(result: Any?) {
        (result as BaseResponse<*>?)?.let { response ->
            val successState = ResultState.SuccessState(response.data as? StoriesDto)
            continuation.resume(successState)
        } ?: continuation.resume(ResultState.SuccessState(null as StoriesDto?))
    }
}
