package androidx.camera.camera2.internal

import android.hardware.camera2.CameraDevice
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.media3.ui.DefaultTimeBar
import com.facebook.shimmer.ShimmerFrameLayout
import com.optimove.android.optimobile.OptimoveOverlayMessaging
import io.smooch.core.Logger
import okio.ByteString
import java.util.concurrent.ScheduledFuture

// R8-merged library lambdas that stood in o0 (moved unchanged; the served library jars hold them).
class o0LibraryLambdas : Runnable {

    override fun run() {
        when (this.a) {
            0 -> (this.b as CameraDevice).close()
            1 -> (this.b as ScheduledFuture<*>).cancel(true)
            2 -> {
                val processor = this.b as androidx.camera.core.processing.concurrent.h
                // The flag is set before c() so that call sees the new state.
                processor.f = true
                processor.c()
            }
            3 -> {
                val provider = this.b as androidx.camera.lifecycle.g
                provider.e()
                val repository = provider.d
                val list = provider.h
                // Holds the repository lock so use-case entries cannot change while they are
                // released.
                synchronized(repository.a) {
                    // With no explicit list, every entry in the repository is released.
                    for (cameraUseCaseAdapter in list ?: repository.b.keys) {
                        if (repository.b.containsKey(cameraUseCaseAdapter)) {
                            repository.k(repository.b[cameraUseCaseAdapter] as androidx.camera.lifecycle.b)
                        }
                    }
                }
            }
            5 -> {
                val encoderImpl = this.b as EncoderImpl
                encoderImpl.E = true
                if (encoderImpl.D) {
                    // The encoder is stopped only if it is not already stopped, then the follow-up
                    // step always runs.
                    if (!encoderImpl.t) {
                        androidx.camera.core.a1.a(encoderImpl.a)
                        encoderImpl.f.stop()
                    }
                    encoderImpl.i()
                }
            }
            7 -> {
                val callback = this.b as androidx.media3.exoplayer.mediacodec.f
                val monitor = callback.a
                synchronized(monitor) {
                    if (!callback.m) {
                        // Counts down pending work; completion runs only when the count reaches
                        // exactly zero.
                        val pending = callback.l - 1
                        callback.l = pending
                        if (pending <= 0) {
                            // Dropping below zero is recorded as an error for later reporting
                            // rather than thrown here.
                            if (pending < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(callback.a) {
                                    callback.n = illegalStateException
                                }
                            } else {
                                callback.a()
                            }
                        }
                    }
                }
            }
            8 -> (this.b as DefaultTimeBar).f(false)
            9 -> {
                val tracker = this.b as androidx.room.o
                val isActive = tracker.c > 0
                // The flag is set at most once, so the refresh task is scheduled only on the first
                // active call.
                if (true == tracker.q.compareAndSet(false, true) && isActive) {
                    val roomDatabase = tracker.l
                    if (tracker.n) {
                        (roomDatabase.c).execute(tracker.t)
                        return
                    } else {
                        (roomDatabase.b).execute(tracker.t)
                        return
                    }
                }
            }
            11 -> {
                val widget = this.b as com.optimove.android.gamifywidgetsdk.d
                widget.a.runOnUiThread(androidx.appcompat.widget.g0(widget, 9))
            }
            12 -> OptimoveOverlayMessaging.d(this.b as OptimoveOverlayMessaging)
            13 -> {
                (this.b as ByteString).v()
                Logger.i("FayeClient", "Data message")
            }
            14 -> (this.b as ShimmerFrameLayout).c()
            else -> null
        }
    }
}
