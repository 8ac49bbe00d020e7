/*
 * Exclusive prompt-priority interaction that suspends until the host runs the callback registered
 * through onResult. Cancelling the waiting coroutine ends it early.
 */
package arch.interactions

import kotlinx.coroutines.suspendCancellableCoroutine

class QuickLoginInteraction : Interaction {
    override fun getKey() = "quick_login"
    override fun getPriority() = InteractionPriority.PROMPT
    override fun isExclusive() = true

    override suspend fun execute(host: InteractionHost) {
        suspendCancellableCoroutine<Unit> { cont ->
            val onResult = ContinuationResumer(cont)
            host.onResult(onResult)
        }
    }
}
