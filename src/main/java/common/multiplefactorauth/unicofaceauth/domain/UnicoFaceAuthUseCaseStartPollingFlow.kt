/*
 * Turns each polling result into a face-auth state as it arrives and emits exactly one state per
 * upstream item, so collecting this flow collects the upstream. Network errors and empty success
 * payloads become a failure. Otherwise the request status id decides between failure, success and
 * in progress.
 */
package common.multiplefactorauth.unicofaceauth.domain

import com.selrinix.network.states.ResultState
import common.models.LoginFacialRecognitionDto
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase.UnicoFaceAuthState
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase.UnicoFaceAuthState.Failure
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase.UnicoFaceAuthState.FaceAuthInProgress
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase.UnicoFaceAuthState.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnicoFaceAuthUseCaseStartPollingFlow(
    private val upstream: Flow<ResultState<LoginFacialRecognitionDto>>,
    private val useCase: UnicoFaceAuthUseCase
) : Flow<UnicoFaceAuthState> {
    override suspend fun collect(collector: FlowCollector<UnicoFaceAuthState>) {
        upstream.collect { resultState ->
            val mappedState = when (resultState) {
                is ResultState.ErrorState -> Failure(resultState.exception.message)
                is ResultState.SuccessState -> {
                    val result = resultState.data
                    if (result == null) {
                        Failure(null)
                    } else {
                        // An id missing from the status map counts as failed; for example, an id
                        // of 7 yields a Failure carrying the result's error message, which may be
                        // null.
                        when (UnicoFaceAuthStatus.map[result.faceAuthRequestStatus] ?: UnicoFaceAuthStatus.Failed) {
                            // The error text is optional; Failure may carry null.
                            UnicoFaceAuthStatus.Failed -> Failure(result.result?.errorMessage)
                            UnicoFaceAuthStatus.Success -> Success
                            // Both the initial and the running status mean that polling should go
                            // on.
                            UnicoFaceAuthStatus.Initiated,
                            UnicoFaceAuthStatus.InProgress -> FaceAuthInProgress
                        }
                    }
                }
            }

            collector.emit(mappedState)
        }
    }
}
