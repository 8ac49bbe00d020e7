/*
 * Runnable that resumes a waiting coroutine, doing nothing once it is cancelled or already
 * resumed.
 */
package arch.interactions

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationResumer(
    private val cont: CancellableContinuation<Unit>
) : Runnable {
    override fun run() { if (cont.isActive) cont.resume(Unit) }
}
