package common.services.responsible_gaming.age_warning.ui

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] if it is still active.
 */
class ResumeCallback(
    private val continuation: CancellableContinuation<Unit>
) : () -> Unit {

    override fun invoke() {
        // Guards against resuming twice or after cancellation, both of which would throw.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
