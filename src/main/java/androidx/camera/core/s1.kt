package androidx.camera.core

import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GenericGamesContainerFragment
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

/**
 * One adapter class implementing several callbacks; each entry point expects owner and payload of
 * its own specific types.
 */
class s1(
    val owner: Any,
    val payload: Any
) : CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceRequest.d,
    AsyncFunction<Any?, Void>,
    GameSelectionListener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        val activity = owner as CasinoActivity
        val listener = payload as GenericGamesContainerFragment.GameClickListener
        // Posting to the main looper runs the selection on the UI thread even when the listener
        // fires elsewhere.
        Handler(Looper.getMainLooper()).post(androidx.media3.exoplayer.k0(activity, 1, listener, game))
    }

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
