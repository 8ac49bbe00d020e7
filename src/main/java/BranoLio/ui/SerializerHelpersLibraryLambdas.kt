@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package BranoLio.ui

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException

import com.google.android.datatransport.Transformer
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

import kotlin.KotlinNothingValueException

// R8-merged library lambdas that stood in SerializerHelpers (moved unchanged; the served library jars hold them).
/**
 * One class serves several callback roles; kind picks which branch of invoke runs, and the extra
 * constructor arguments are dropped, so only kind is kept.
 */
class SerializerHelpersLibraryLambdas(@JvmField val kind: Int) :
    androidx.media3.common.util.l.a_2<Any>, androidx.media3.extractor.r, Transformer<Any?, Any?> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        name: String,
        first: Long,
        second: Long,
        kind: Int,
    ) : this(kind)

    companion object {
        // Whatever the called function does with message, this returns an exception instance for
        // the caller to throw, so the call site can type as Nothing.
        @JvmStatic
        fun throwIllegalState(message: String): KotlinNothingValueException {
            androidx.compose.ui.internal.a_2.d(message)
            return KotlinNothingValueException()
        }
    }

    override fun apply(input: Any?): Any? {
        // Throws ClassCastException for any input that is not a MessagingClientEventExtension, and
        // NullPointerException on null.
        return (input as MessagingClientEventExtension).toByteArray()
    }

    override fun e(): Array<androidx.media3.extractor.n> {
        return arrayOf<androidx.media3.extractor.n>(androidx.media3.extractor.ts.c())
    }

    /**
     * Kind 12 reports a playback error to the listener, wrapping a timeout exception with error
     * code 1003; kinds 13 and other values only cast the listener, so a listener of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            12 -> {
                val playerListener = listener as androidx.media3.common.u.c
                val timeout = ExoTimeoutException(1)
                playerListener.b(ExoPlaybackException(2, timeout, 1003))
            }
            13 -> {
                listener as androidx.media3.exoplayer.analytics.b_2
            }
            else -> {
                listener as androidx.media3.exoplayer.analytics.b_2
            }
        }
    }
}
