package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics

import androidx.camera.core.impl.SessionConfig
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter


import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.perf.config.RemoteConfigManager



import java.util.concurrent.atomic.AtomicBoolean

// R8-merged library callbacks that stood in u0 (moved unchanged; the served library jars hold them).
class u0LibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    androidx.camera.camera2.internal.compat.workaround.b_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    androidx.media3.common.util.l.a_2<Any?>,
    Continuation<Any?, Any?>,
    OnFailureListener {

    /**
     * The owner argument is not kept; builder becomes target with kind 2, which takes the
     * stream-update branch of attachCompleter.
     */
    constructor(owner: androidx.camera.video.t0, builder: SessionConfig.b_2) : this(builder, 2)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            1 -> {
                val holder = target as androidx.camera.core.imagecapture.k0
                holder.f_3 = completer
                "RequestCompleteFuture"
            }
            else -> {
                val callback = target as SessionConfig.b_2
                // The tag maps to the completer's hash code, letting this pending update be
                // matched to its completer.
                val tag = "androidx.camera.video.VideoCapture.streamUpdate"
                callback.b.g.a[tag] = completer.hashCode()
                // The shared flag lets cancellation and the stream callback agree on whether the
                // completer was cancelled.
                val cancelled = AtomicBoolean(false)
                val streamCallback = androidx.camera.video.u0(cancelled, completer, callback)
                completer.addCancellationListener(
                    androidx.camera.video.r0(cancelled, 0, callback, streamCallback),
                    i2.d(),
                )
                callback.b.b(streamCallback)
                // Describes the future as tag plus hex hash, e.g. a hash of 255 gives the suffix
                // [0xff].
                String.format("%s[0x%x]", tag, completer.hashCode())
            }
        }

    override fun g(x: Double): Double {
        val rgb = target as Rgb
        // The transfer result is clamped to the range e_3..f, so values outside the component
        // range never escape.
        return rgb.k.g(x).coerceIn(rgb.e_3.toDouble(), rgb.f.toDouble())
    }

    override fun get(): Any? {
        val characteristics = target as androidx.camera.camera2.internal.compat.t
        return characteristics.a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    }

    override fun invoke(listener: Any?) {
        val player = target as androidx.media3.exoplayer.t0
        (listener as androidx.media3.common.u.c).b(player.f)
    }

    override fun onFailure(e: Exception) {
        val configManager = target as RemoteConfigManager
        RemoteConfigManager.a(configManager, e)
    }

    override fun then(task: Task<Any?>): Any? {
        val coordinator = target as SessionReportingCoordinator
        return SessionReportingCoordinator.b(coordinator, task)
    }
}
