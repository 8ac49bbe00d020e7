/*
 * Tracks camera ids through a camera manager wrapper, a callback executor and an optional
 * availability callback. b builds a new future for each call, and a detaches the callback.
 */
package androidx.camera.camera2.internal

import androidx.camera.camera2.internal.compat.e0
import androidx.camera.core.impl.b_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class x1(
    initialCameraIds: List<String>,
    cameraManager: e0,
    systemCallbackExecutor: Executor
) : b_2(initialCameraIds) {
        @JvmField
        var h: w1? = null
        @JvmField
        val f: e0 = cameraManager
        @JvmField
        val g: Executor = systemCallbackExecutor

        override fun a() {
            h?.let { callback ->
                try {
                    // Any exception while unregistering is swallowed. Because of the finally
                    // block, h is cleared regardless, so a second call does nothing.
                    f.a.e(callback)
                } catch (_: Exception) {
                } finally {
                    h = null
                }
            }
        }

        override fun b(): ListenableFuture<List<androidx.camera.core.r>> {
            return CallbackToFutureAdapter.getFuture(u1(this, 0))
        }
    }
