/*
 * Provides a multi-purpose callback class whose instances stand in for many single-method
 * interfaces, plus stateless static helpers for strings, camera keys, back callbacks and encoder
 * fields. An instance's only state is kind. The primary constructor takes it directly; the two
 * secondary constructors ignore their event arguments and fix it to 13 or 14. Only apply and
 * invoke look at kind, and only apply behaves differently by kind.
 */
package app.device

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.media.metrics.LogSessionId
import android.window.OnBackInvokedCallback
import androidx.activity.result.ActivityResult
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.b1
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.DecoderCounters as e
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as k
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.internal.ObjectConstructor
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import de.valvidex.core.util.IDnowReadIDVizHelper
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Intrinsics

class ToStringHelper2(@JvmField val kind: Int) : Function<Any?, Any?>, ListenerSet.Event<AnalyticsListener>,
    MediaCodecUtil.e<k>, ComponentRegistrarProcessor, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    ObjectConstructor<Any>, androidx.activity.result.a_2<ActivityResult> {

    constructor(eventTime: AnalyticsListener.EventTime, value: Int, first: Long, second: Long) : this(13)

    constructor(eventTime: AnalyticsListener.EventTime, counters: e) : this(14)

    /**
     * The prefix test is case-sensitive, so only names starting exactly with OMX.google score 1;
     * every other codec scores 0.
     */
    override fun a(codec: k): Int {
        return if (codec.a.startsWith("OMX.google")) 1 else 0
    }
    companion object {
        /**
         * (17, 10, 4, 3): 17 % 10 = 7, 7 % 4 = 3, 3 * 3 = 9. A zero a or b throws
         * ArithmeticException.
         */
        @JvmStatic
        fun multiplyModulo(c: Int, a: Int, b: Int, d: Int): Int = (c % a) % b * d
    
        @JvmStatic
        fun streamUseCasesKey(): CameraCharacteristics.Key<*> {
            return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
        }

        @JvmStatic
        fun noLogSessionId(): LogSessionId {
            return LogSessionId.LOG_SESSION_ID_NONE
        }

        /**
         * A null callback returns null, while any other non-callback value throws
         * ClassCastException. isBackInvokedCallback tests the same type without throwing.
         */
        @JvmStatic
        fun asBackInvokedCallback(callback: Any?): OnBackInvokedCallback? {
            return callback as OnBackInvokedCallback?
        }
    
        /**
         * Only a is null-checked, with b as the parameter name in the message. The result wraps c,
         * which need not be the same object as a.
         */
        @JvmStatic
        fun wrapInKeyedValue(a: BetOfDayUiModel.SportData, b: String, c: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel.Unknown {
            Intrinsics.checkNotNullParameter(a, b)
            return BetOfDayUiModel.SportUiModel.Unknown(c)
        }

        /**
         * (3, "[", "]") gives "[3]"; a null value appends "null".
         */
        @JvmStatic
        fun concatWithInteger(value: Int?, b: String, c: String): String {
            return StringBuilder(b)
                .append(value)
                .append(c)
                .toString()
        }

        @JvmStatic
        fun concatObject(o: Any?, prefix: String): String {
            return StringBuilder(prefix)
                .append(o)
                .toString()
        }

        /**
         * The long comes last in the output even though it is the first parameter.
         */
        @JvmStatic
        fun concatLong(value: Long, a: String, b: String, c: String): StringBuilder {
            return StringBuilder(a)
                .append(b)
                .append(c)
                .append(value)
                
        }

        /**
         * The flag is written after a, b and c, just before d.
         */
        @JvmStatic
        fun concatBoolean(a: String, b: String, c: String, d: String, flag: Boolean): StringBuilder {
            return StringBuilder(a)
                .append(b)
                .append(c)
                .append(flag)
                .append(d)
        }
    
        @JvmStatic
        fun withProtoTag(i: Int, fieldBuilder: FieldDescriptor.Builder) {
            val builder = zzbi()
            builder.zza(i)
            fieldBuilder.withProperty(builder.zzb()).build()
        }
    
        @JvmStatic
        fun appendBooleanParts(b: Boolean?, a: String, d: String, c: String, e: StringBuilder) {
            e.append(b)
            e.append(a)
            e.append(d)
            e.append(c)
        }

        /**
         * The flag sits between b and c, so the output reads a, b, flag, c.
         */
        @JvmStatic
        fun appendIntBoolParts(sb: StringBuilder, a: Int, b: String, flag: Boolean, c: String) {
            sb.append(a)
            sb.append(b)
            sb.append(flag)
            sb.append(c)
        }

        @JvmStatic
        fun appendIntegerPair(builder: StringBuilder, a: Int?, b: String, second: Int?, c: String) {
            builder.append(a)
            builder.append(b)
            builder.append(second)
            builder.append(c)
        }

        @JvmStatic
        fun isBackInvokedCallback(callback: Any?): Boolean {
            return callback is OnBackInvokedCallback
        }
    }

    /**
     * kind 6 reads input as a nullable Void and always answers true. Every other kind casts input
     * to TotalCaptureResult, which throws ClassCastException for other non-null values, and
     * answers false.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            6 -> {
                val value = input as Void?
                true
            }
            else -> {
                val result = input as TotalCaptureResult?
                val g = (null as b1.g?)?.g
                false
            }
        }
    }

    /**
     * Each call yields a new empty map. ConcurrentHashMap rejects null keys and null values,
     * unlike HashMap.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun b(result: ActivityResult) {
        IDnowReadIDVizHelper.e(result)
    }

    // The listener callbacks for these events do nothing.
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            13 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Passes on whatever list the registrar supplies, adding no filtering of its own.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * A non-null value that is not a FetchResponse fails the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Any?): Task<Any?> {
        return FirebaseRemoteConfig.g(task as ConfigFetchHandler.FetchResponse?) as Task<Any?>
    }

    /**
     * This overload comes from Continuation and receives the finished Task itself. The one above
     * comes from SuccessContinuation and receives only the successful result.
     */
    override fun then(input: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(input)
    }
}
