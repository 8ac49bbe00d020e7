package BranoLio.ui.models

import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Parcel
import android.view.Surface
import android.view.contentcapture.ContentCaptureSession

import androidx.camera.camera2.internal.i2
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.h1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.lifecycle.d1
import androidx.media3.exoplayer.audio.AudioSink
import androidx.transition.t

import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.BackgroundColors
import com.raltefen.kds.utils.Border

import kotlin.jvm.internal.Intrinsics

/**
 * The id selects behaviour in invoke; the media event constructors fix it at 18 for format events
 * and 19 for audio-track events.
 */
class CardSurfaceHandler(val id: Int) : h1.c, androidx.media3.common.util.l.a_2<Any?>, t.j, Continuation<Any?, Any?> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        format: androidx.media3.common.p,
        index: Int
    ) : this(18)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, audioTrackConfig: AudioSink.a_2) : this(19)

    companion object {
        @JvmStatic
        fun computeIndex(value: Int, factor: Int, addend: Int, multiplier: Int): Int {
            // Example: value 2, factor 3, addend 1, multiplier 31 gives (2*3+1)*31 = 217; overflow
            // wraps.
            return (value * factor + addend) * multiplier
        }

        @JvmStatic
        fun readFontWeightAdjustment(configuration: Configuration): Int {
            return configuration.fontWeightAdjustment
        }

        @JvmStatic
        fun asContentCaptureSession(value: Any?): ContentCaptureSession? {
            return value as ContentCaptureSession?
        }

        @JvmStatic
        fun viewModelOf(composer: Composer, key: Int, endComposer: Composer): d1 {
            sourceInformationMarkerEnd(composer)
            composer.startReplaceableGroup(key)
            return androidx.lifecycle.viewmodel.compose.a_2.a(endComposer)
        }

        @JvmStatic
        fun withIntProperty(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val property = zzcq()
            property.zza(tag)
            return builder.withProperty(property.zzb()).build()
        }

        @JvmStatic
        fun currentKdsColors(composer: Composer, key: Int, endComposer: Composer): BackgroundColors {
            composer.startReplaceGroup(key)
            return KdsTheme.tokens(endComposer).backgroundColors
        }

        @JvmStatic
        fun currentKdsTheme(composer: Composer, key: Int, endComposer: Composer): Border {
            composer.startReplaceGroup(key)
            return KdsTheme.tokens(endComposer).border
        }

        @JvmStatic
        fun getSocModel(): String {
            return Build.SOC_MODEL
        }

        @JvmStatic
        fun joinIntWith(value: Int, prefix: String, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendClassTo(type: Class<*>?, prefix: String): String {
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun appendIntChar(prefix: String, value: Int, suffix: Char): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatenate(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
            return first + second + third + fourth + fifth
        }

        @JvmStatic
        fun appendWithList(first: String?, second: String?, suffix: String?, builder: StringBuilder, list: List<*>?): String {
            builder.append(first)
            builder.append(second)
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendNullableBoolean(builder: StringBuilder, value: Boolean?, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringChar(builder: StringBuilder, value: String?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntWith(builder: StringBuilder, suffix: String?, value: Int): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // Both arguments are checked for null before the empty map is made; a null throws naming
        // the given parameter.
        @JvmStatic
        fun newMapAfterChecks(value: String?, valueName: String, type: Class<*>?, typeName: String): LinkedHashMap<Any?, Any?> {
            Intrinsics.checkNotNullParameter(value, valueName)
            Intrinsics.checkNotNullParameter(type, typeName)
            return LinkedHashMap()
        }

        @JvmStatic
        fun writeIntAndFlag(parcel: Parcel, value: Int, flag: Boolean?) {
            parcel.writeInt(value)
            // Readers must read the int first and then the flag int in the same order.
            parcel.writeInt(if (flag!!) 1 else 0)
        }

        @JvmStatic
        fun wrapOffset(first: Int, second: Int, subtrahend: Int, modulus: Int): Int {
            // Example: 5 + 4 - 2 = 7, modulo 3 gives 1; a negative difference gives a negative
            // result.
            return (first + second - subtrahend) % modulus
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
