package androidx.camera.core

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

// R8-merged library callbacks that stood in s1 (moved unchanged; the served library jars hold them).
class s1LibraryLambdas(
    val owner: Any,
    val payload: Any
) : CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceRequest.d,
    AsyncFunction<Any?, Void> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(v: Any?): ListenableFuture<Void> {
        val camera = owner as androidx.camera.core.streamsharing.j
        val configList = payload as ArrayList<*>
        val sharing = camera.c
        // Both options are read from the first config only; an empty list throws
        // IndexOutOfBoundsException. Defaults are 100 for quality and 0 for rotation.
        val quality: Int = Objects.requireNonNull(
            (configList[0] as androidx.camera.core.impl.p0).b
                .retrieveOption(androidx.camera.core.impl.p0.j, 100)
        )
        val rotation: Int = Objects.requireNonNull(
            (configList[0] as androidx.camera.core.impl.p0).b
                .retrieveOption(androidx.camera.core.impl.p0.i, 0)
        )
        val processorNode = (sharing.b as androidx.camera.core.streamsharing.d).v
        // With no processor node the future fails at once instead of waiting for a pipeline that
        // is not there.
        if (processorNode != null) {
            return androidx.camera.core.impl.utils.futures.i.f(
                CallbackToFutureAdapter.getFuture(
                    androidx.camera.camera2.internal.k(quality, rotation, processorNode.a)
                )
            )
        }
        return androidx.camera.core.impl.utils.futures.l.a(
            Exception("Failed to take picture: pipeline is not ready.")
        )
    }

    override fun b(info: SurfaceRequest.c) {
        val node = owner as androidx.camera.core.processing.h
        val request = payload as SurfaceRequest
        val canUseExternal =
            request.c.a() && info.e()
        // YUV input is chosen only when the request and the surface info both allow it; otherwise
        // DEFAULT.
        val format = if (canUseExternal) {
            GLUtils.InputFormat.YUV
        } else {
            GLUtils.InputFormat.DEFAULT
        }
        val ret = node.a
        GLUtils.d(ret.a, true)
        GLUtils.c(ret.c)
        val current = ret.l
        // The renderer is reconfigured only when the format actually changes, so repeated equal
        // requests cost nothing.
        if (current != format) {
            ret.l = format
            ret.k(ret.m)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val future = owner as AtomicReference<Any?>
        payload as String
        future.set(completer)
        // The returned string is only a debug label for the future, e.g. payload "preview" gives
        // "preview-cancellation".
        return "$payload-cancellation"
    }
}
