/*
 * Turns the callback-based fetchFlag into a suspend call that resumes with the flag URL text, or
 * with null when the listener reports a dismissal.
 */
package common.helpers

import common.interfaces.TextActionListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RegionFlagManager.getFlagUrl(regionId: String): String? {
    return suspendCancellableCoroutine { continuation ->
        fetchFlag(regionId, object : TextActionListener {
            override fun onText(flagUrl: String) {
                continuation.resume(flagUrl)
            }

            override fun onDismiss() {
                continuation.resume(null)
            }
        })
    }
}
