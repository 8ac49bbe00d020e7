/*
 * Submits session limits through the repository with the call moved onto the IO dispatcher,
 * whatever context the caller suspends from.
 */
package common.viewmodels.sessionlimits.domain

import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.viewmodels.sessionlimits.data.SessionLimitsRepositoryImpl
import common.viewmodels.sessionlimits.domain.model.SessionLimits
import common.viewmodels.sessionlimits.domain.model.SubmitResult
import kotlinx.coroutines.withContext

class SubmitSessionLimitsUseCase(
    private val repository: SessionLimitsRepositoryImpl,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The operator lets callers write useCase(limits), and the Result2 from the repository is
     * returned unchanged; failures are not caught or mapped here.
     */
    suspend operator fun invoke(
        sessionLimits: SessionLimits,
    ): Result2<SubmitResult> = withContext(dispatcherProvider.ioDispatcher) {
        repository.submitSessionLimits(
            sessionLimits = sessionLimits
        )
    }
}
