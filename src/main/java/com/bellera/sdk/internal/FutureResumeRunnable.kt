/*
 * Resumes a suspended coroutine with the camera provider held by a future.
 */
package com.bellera.sdk.internal

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FutureResumeRunnable(
    val continuation: Continuation<ProcessCameraProvider>,
    val future: ListenableFuture<ProcessCameraProvider>,
) : Runnable {
    /**
     * runCatching turns an exception from get() into a failed resume; get() blocks until the
     * future completes.
     */
    override fun run() = continuation.resumeWith(runCatching { future.get() })
}
