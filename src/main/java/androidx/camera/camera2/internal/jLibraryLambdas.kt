package androidx.camera.camera2.internal

import android.util.Range

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.video.VideoEncoderSession
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor



import java.lang.reflect.Type
import java.util.concurrent.Callable
import java.util.concurrent.RejectedExecutionException
import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.log.Priority

// R8-merged library callbacks that stood in j (moved unchanged; the served library jars hold them).
class jLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : CallbackToFutureAdapter.b_2<Any?>, androidx.arch.core.util.a_2<Any?, Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction, SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>, ObjectConstructor<Any?>, com.facebook.g.b_2, com.lanmetix.network.services.j.b_2,
    androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * The range bounds must be Float or this throws ClassCastException. The upper bound is passed
     * before the lower one.
     */
    override fun apply_2(o: Any?): Any? {
        val range = b as Range<*>
        val zoomState = o as androidx.camera.core.c2
        val zoomRatio = zoomState.d()
        val upper = range.upper as Float
        val lower = range.lower as Float
        val linearZoom = androidx.camera.core.impl.d.u(zoomState.d(), range.lower as Float, range.upper as Float)
        return androidx.camera.core.internal.a_2(zoomRatio, upper, lower, linearZoom)
    }

    override fun construct(): Any? {
        return ConstructorConstructor.b(b as Type)
    }

    override fun execute(): Any? {
        return (b as EventStore).cleanUp()
    }

    /**
     * Each branch hands over the completer and returns a label describing the future.
     */
    override fun f(completer: CallbackToFutureAdapter.a_2<Any?>): Any? {
        when (a) {
            0 -> {
                val self = b as u
                try {
                    self.c_4.execute(m(self, completer, 0))
                } catch (e: RejectedExecutionException) {
                    // A shut-down executor would otherwise leave the future never completed, so it
                    // is failed at once.
                    completer.d(RuntimeException("Unable to check if repeating request is available. Camera executor shut down."))
                }
                return "isRepeatingRequestAvailable"
            }
            1 -> return Camera2CameraControl.a(b as Camera2CameraControl, completer)
            4 -> {
                val self = b as androidx.camera.core.processing.n.a_2
                self.p = completer
                return "SettableFuture hashCode: " + self.hashCode()
            }
            else -> {
                val self = b as VideoEncoderSession
                self.m = completer
                return "ReadyToReleaseFuture $self"
            }
        }
    }

    /**
     * Example: with slope 2 and threshold 0.5, an input of 0.4 is below 1.0 and maps to 0.2.
     */
    override fun g(x: Double): Double {
        val self = b as androidx.compose.ui.graphics.colorspace.o
        val scale = self.b
        val offset = self.c
        val slope = self.d
        val threshold = self.e
        val gamma = self.a
        // Inverse of the transfer function: power curve above the threshold, linear segment below it
        if (x >= threshold * slope) {
            return (Math.pow(x, 1.0 / gamma) - offset) / scale
        }
        return x / slope
    }

    /**
     * Each call lowers the first byte by one. It returns 0 while the value before the decrement
     * was positive. Example: a start of 2 gives 0, 0, then -1 from then on.
     */
    override fun invoke(): Long {
        val self = b as ByteArray
        return if (self[0]-- > 0) 0L else -1L
    }

    /**
     * When a is 9 the task goes to CrashlyticsWorker.f, and otherwise to FirebaseRemoteConfig.e.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            9 -> CrashlyticsWorker.f(b as Callable<*>, task)
            else -> FirebaseRemoteConfig.e(b as Task<*>, task)
        }
    }

    /**
     * Empty and non-empty maps pick different label fields, so the same view reads differently
     * once something is selected.
     */
    override fun a(map: HashMap<*, *>) {
        val view = b as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.v
        val viewmodelLazy = view.b_5
        val viewmodel = viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c
        // Whether the map goes to z or to A depends on c0(). The map is only handed on here, with
        // nothing filtered out.
        if (viewmodel.c0()) viewmodel.z.l(map) else viewmodel.A.l(map)
        viewmodel.d0()
        view.a2(
            map.isNotEmpty(),
            com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(
                (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w
            )
        )
        // An empty map uses field c and a non-empty one uses b. A null field becomes an empty
        // string.
        val selectAll = if (map.isEmpty()) {
            (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
                ?.b?.B?.let { it.c ?: "" }
        } else {
            (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
                ?.b?.B?.let { it.b ?: "" }
        }
        val layout = view.W1().b.e
        val description = (viewmodelLazy.value as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c).w.d()
            ?.b?.B?.let { it.a ?: "" }
        layout.contentDescription = "$selectAll $description"
    }

    override fun onActivityResult(result: Any?) {
        val self = b as io.getstream.android.push.permissions.e
        val granted = result as Boolean
        val logger = self.c()
        val validator = logger.c
        val priority = Priority.VERBOSE
        val tag = logger.a
        // The message string is only built when this priority and tag are loggable.
        if (validator.isLoggable(priority, tag)) {
            logger.b.log(priority, tag, "[registerPermissionCallback] completed: $granted", null)
        }
        if (granted) {
            self.d(NotificationPermissionStatus.GRANTED)
        } else {
            self.d(NotificationPermissionStatus.DENIED)
        }
    }
}
