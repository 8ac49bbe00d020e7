package androidx.camera.core

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.ImageWriter
import android.view.Surface

import androidx.camera.camera2.internal.k5
import androidx.media3.common.C
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView


import com.google.gson.Gson
import com.optimove.android.main.sdk_configs.configs.Configs
import com.optimove.android.main.sdk_configs.configs.OptitrackConfigs
import com.optimove.android.main.sdk_configs.configs.RealtimeConfigs
import com.optimove.android.main.sdk_configs.reused_configs.EventConfigs




import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executors

// R8-merged library lambdas that stood in f1 (moved unchanged; the served library jars hold them).
class f1LibraryLambdas(
    @JvmField val b: Any,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> (b as Preview.SurfaceProvider).onSurfaceRequested(c as SurfaceRequest)
            1 -> {
                val request  = b as androidx.camera.core.imagecapture.p0
                val image = c as ImageProxy
                // Fails fast with a NullPointerException if the request has no callback, rather
                // than dropping the image silently.
                val callback = Objects.requireNonNull(request.d())
                callback.onCaptureSuccess(image)
            }
            2 -> {
                val target = b as androidx.camera.core.impl.utils.o
                val observer = c as androidx.lifecycle.e0
                androidx.camera.core.impl.utils.o.n(target, observer)
            }
            3 -> {
                val target = b as k5
                val argument = c as ImageWriter
                return target.onImageReleased(argument)
            }
            4 -> {
                val source = b as androidx.media3.common.util.q
                val listener = c as androidx.media3.exoplayer.upstream.e
                listener.a(source.c())
            }
            5 -> {
                val target = b as androidx.media3.exoplayer.source.d0
                val   result = c as androidx.media3.extractor.d0

                // Keeps the result only when r is null; otherwise substitutes one built with an
                // unset time.
                target.z = if (target.r == null) result else {
                    androidx.media3.extractor.d0.b_2(C.TIME_UNSET)
                }

                // The duration is copied from result even when z received the substitute.
                target.A = result.getDurationUs()
                // Unknown duration counts only while G is false, and it selects 7 over 1 for C.
                target.B = !target.G && result.getDurationUs() == C.TIME_UNSET
                target.C = if (target.B) {
                    7
                } else {
                    1
                }

                // Notifies the listener when v is set; otherwise y runs instead.
                if (target.v) {
                    val   listener = target.g
                    listener.v(target.A, result.d(), target.B)
                } else {
                    target.y()
                }

                return
            }
            6 -> {
                val target = b as SphericalGLSurfaceView
                val surfaceTexture = c as SurfaceTexture
                val oldSurfaceTexture = target.g_4
                val oldSurface = target.h
                val newSurface = Surface(surfaceTexture)

                // New texture and surface are stored and announced to listeners before the old
                // ones are released, so no listener is left holding only a released surface.
                target.g_4 = surfaceTexture
                target.h = newSurface

                val   result = target.a.iterator()
                while (result.hasNext()) {
                    val listener = result.next()
                    listener.b(newSurface)
                }

                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }

                if (oldSurface != null) {
                    oldSurface.release()
                }

            }
            8 ->  {
                val holder = b as com.optimove.android.main.common.a_2
                val argument = c as Configs

                val components = holder.b
                // The same c().a() value feeds both the event cap here and the delay below.
                val maxNumberOfEvents = argument.c().a()
                val firstHandler = com.optimove.android.main.event_handlers.d()
                firstHandler.b = maxNumberOfEvents

                val handlersConfiguration: Map<String, EventConfigs> = argument.a()
                val delayInMilliseconds = argument.c().a()
                val secondHandler = com.optimove.android.main.event_handlers.b_2()
                secondHandler.b = handlersConfiguration
                secondHandler.c = delayInMilliseconds

                val realtimeConfigs: RealtimeConfigs = argument.d()
                val networkService = components.a as com.optimove.android.main.tools.networking.a_2
                val context = components.e as Context
                val realtimeHandler = com.optimove.android.realtime.a_2(networkService, realtimeConfigs, context)

                val optitrackConfigs: OptitrackConfigs = argument.c()
                val storage = components.d as com.optimove.android.main.common.b_2
                val queue = components.c as com.optimove.android.optistream.a_2
                val optistreamHandler = com.optimove.android.optistream.b_2()
                // Both flags start false before the handler receives its dependencies.
                optistreamHandler.h = false
                optistreamHandler.i = false
                optistreamHandler.a = networkService
                optistreamHandler.b = storage
                optistreamHandler.c_4 = queue
                optistreamHandler.d = optitrackConfigs
                optistreamHandler.e = Executors.newSingleThreadScheduledExecutor()
                optistreamHandler.f = Gson()

                val tenantId = argument.e()
                val manager = components.b as com.optimove.android.main.common.e
                val userInfo = com.optimove.android.main.common.c(tenantId, manager)

                val eventConfigs: Map<String, EventConfigs> = argument.a()
                val isFirstFlagEnabled = argument.f()
                val isSecondFlagEnabled = argument.g()

                val eventHandler = com.optimove.android.main.event_handlers.a_2(
                    eventConfigs,
                    optistreamHandler,
                    realtimeHandler,
                    userInfo,
                    isFirstFlagEnabled,
                    isSecondFlagEnabled
                )

                // Chains first -> second -> event handler; wired before installation so events
                // handed over below pass the full chain.
                firstHandler.a = secondHandler
                secondHandler.a = eventHandler

                val handlerProvider = holder.e
                handlerProvider.a = firstHandler
                // hands over the events queued so far, then empties the queue
                val pendingEvents = handlerProvider.b
                // Passes a copy, so clearing the original afterwards cannot alter the list being
                // handed over.
                handlerProvider.c(ArrayList(pendingEvents))
                pendingEvents.clear()
            }
            else -> null
        }
    }
}
