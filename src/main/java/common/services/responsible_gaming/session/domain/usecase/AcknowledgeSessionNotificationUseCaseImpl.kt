/*
 * Wraps the repository acknowledgement in a flow that emits a single Success after the server
 * confirms it; onStartCatch receives the IO dispatcher and a crash-reporting logger type.
 */
package common.services.responsible_gaming.session.domain.usecase

import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.domain.onStartCatch
import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.session.domain.repository.SessionNotificationsRepository
import kotlinx.coroutines.flow.flow

/**
 * Acknowledge that a session notification was seen by the user
 */
class AcknowledgeSessionNotificationUseCaseImpl internal constructor(
    private val repository: SessionNotificationsRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The flow is cold, so the acknowledgement call runs again on each collection of the returned
     * flow.
     */
    operator fun invoke(
        input: AcknowledgeSessionNotificationUseCaseInput,
    ) = flow {
        // A failed acknowledgement throws here, so Success is emitted only after a confirmed one.
        repository.acknowledgeNotification(input.notificationId)
        emit(UseCaseState.Success(Unit))
    }.onStartCatch(
        coroutineContext = dispatcherProvider.ioDispatcher,
        loggerType = LoggerType.CRASHLYTICS,
    )
}
