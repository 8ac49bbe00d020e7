package BranoLio.ui.models

import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.camera.camera2.internal.i2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.h1
import androidx.media3.exoplayer.audio.AudioSink
import androidx.transition.Transition as t

import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.messaging.FcmBroadcastProcessor

// R8-merged library lambdas that stood in CardSurfaceHandler (moved unchanged; the served library jars hold them).
/**
 * The id selects behaviour in invoke; the media event constructors fix it at 18 for format events
 * and 19 for audio-track events.
 */
class CardSurfaceHandlerLibraryLambdas(val id: Int) : h1.c, androidx.media3.common.util.l.a_2<Any?>, t.j, Continuation<Any?, Any?> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        format: androidx.media3.common.p,
        index: Int
    ) : this(18)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, audioTrackConfig: AudioSink.a_2) : this(19)

    companion object {
        @JvmStatic
        fun withIntProperty(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val property = zzcq()
            property.zza(tag)
            return builder.withProperty(property.zzb()).build()
        }

    }


    // Serves the request with a detached texture-backed surface
    override fun a(request: SurfaceRequest) {
        // The texture is detached from any GL context right after sizing, so the surface can be
        // consumed without a bound GL thread.
        val texture = SurfaceTexture(0)
        // The buffer takes the requested resolution so frames match what the requester expects.
        texture.setDefaultBufferSize(request.b.width, request.b.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // The completion callback receives the surface and texture so both can be released once
        // the request is done.
        request.b(surface, i2.d(), androidx.camera.core.internal.d(surface, texture, 0))
    }

    override fun d(listener: t.i, transition: t, isReverse: Boolean) {
        // Only the pause is forwarded; the reverse flag is ignored.
        listener.onTransitionPause(transition)
    }

    // Both event kinds only require a listener; nothing is forwarded to it
    override fun invoke(listener: Any?) {
        when (id) {
            18 -> listener as androidx.media3.exoplayer.analytics.b_2
            else -> listener as androidx.media3.exoplayer.analytics.b_2
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Continuation result is delegated wholly to the broadcast processor.
        return FcmBroadcastProcessor.d(task)
    }
}
