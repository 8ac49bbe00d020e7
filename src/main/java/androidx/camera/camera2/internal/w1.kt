/*
 * Listens for camera availability changes and reacts to each one by requesting a fresh camera list
 * from x1. The future returned by x1.b() is then passed into a new future adapter.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraManager
import androidx.concurrent.futures.CallbackToFutureAdapter

class w1(@JvmField val a: x1) : CameraManager.AvailabilityCallback() {
    /**
     * All three callbacks do the same work, and the camera id is ignored.
     */
    override fun onCameraAccessPrioritiesChanged() {
        val future = a.b() as CallbackToFutureAdapter.SafeFuture<List<androidx.camera.core.r>>
        CallbackToFutureAdapter.getFuture(androidx.camera.camera2.interop.c(future, 1))
    }

    override fun onCameraAvailable(cameraId: String) {
        val future = a.b() as CallbackToFutureAdapter.SafeFuture<List<androidx.camera.core.r>>
        CallbackToFutureAdapter.getFuture(androidx.camera.camera2.interop.c(future, 1))
    }

    override fun onCameraUnavailable(cameraId: String) {
        val future = a.b() as CallbackToFutureAdapter.SafeFuture<List<androidx.camera.core.r>>
        CallbackToFutureAdapter.getFuture(androidx.camera.camera2.interop.c(future, 1))
    }
}
