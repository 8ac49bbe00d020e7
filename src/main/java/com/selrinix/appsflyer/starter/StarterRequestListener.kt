/*
 * Connects the SDK's request callbacks to a suspended coroutine: whichever callback fires takes
 * the waiting continuation from the shared reference and resumes it with Success or Failure.
 */
package com.selrinix.appsflyer.starter

import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class StarterRequestListener(
    private val pending: AtomicReference<CancellableContinuation<AppsFlyerStarter.StartOutcome>?>,
) : AppsFlyerRequestListener {
    override fun onSuccess() {
        // getAndSet(null) lets only the first taker resume the continuation; if the reference is
        // already null, the callback does nothing.
        pending.getAndSet(null)?.resume(AppsFlyerStarter.StartOutcome.Success)
    }

    override fun onError(errorCode: Int, description: String) {
        pending.getAndSet(null)
            ?.resume(AppsFlyerStarter.StartOutcome.Failure(errorCode, description))
    }
}
