package BranoLio.ui

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.os.Bundle
import android.widget.TextView

import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException

import com.google.android.datatransport.Transformer
import com.google.android.material.color.MaterialColors
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

import common.helpers.AppUtils

import kotlin.KotlinNothingValueException

/**
 * One class serves several callback roles; kind picks which branch of invoke runs, and the extra
 * constructor arguments are dropped, so only kind is kept.
 */
class SerializerHelpers(@JvmField val kind: Int) :
    androidx.media3.common.util.l.a_2<Any>, androidx.media3.extractor.r, Transformer<Any?, Any?> {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.b_2.a_2,
        name: String,
        first: Long,
        second: Long,
        kind: Int,
    ) : this(kind)

    companion object {

        @JvmStatic
        fun scaleModuloOffset(i1: Int, i2: Int, i3: Int, i4: Int): Int =
            (i1 % i2 + i3) * i4

        @JvmStatic
        fun hashScaled(i1: Int, i2: Int, s1: Set<*>): Int =
            (i1 + s1.hashCode()) * i2

        @JvmStatic
        fun getSigningInfo(pi: PackageInfo): SigningInfo? =
            pi.signingInfo

        @JvmStatic
        fun createSingleStringBundle(k1: String, v1: String): Bundle {
            val b = Bundle()
            b.putString(k1, v1)
            return b
        }

        @JvmStatic
        fun createPairBundle(k1: String, v1: String, k2: String, v2: String): Bundle {
            val b = Bundle()
            b.putString(k1, v1)
            b.putString(k2, v2)
            return b
        }

        @JvmStatic
        fun loadStringResource(
            modifier: Modifier.a_2,
            size: Float,
            composer: Composer,
            resId: Int,
            resourceComposer: Composer,
        ): String {
            a3.a(composer, y2.g(modifier, size))
            return androidx.compose.ui.res.g.d(resourceComposer, resId)
        }

        @JvmStatic
        fun joinFourStrings(
            sb: StringBuilder,
            first: String,
            second: String,
            third: String,
            fourth: String,
        ): String {
            sb.append(first)
            sb.append(second)
            sb.append(third)
            sb.append(fourth)
            return sb.toString()
        }

        // The list is appended through its toString, between third and suffix.
        @JvmStatic
        fun buildListString(
            first: String,
            second: String,
            third: String,
            suffix: String,
            list: List<*>,
        ): StringBuilder =
            StringBuilder(first)
                .append(second)
                .append(third)
                .append(list)
                .append(suffix)

        // Whatever the called function does with message, this returns an exception instance for
        // the caller to throw, so the call site can type as Nothing.
        @JvmStatic
        fun throwIllegalState(message: String): KotlinNothingValueException {
            androidx.compose.ui.internal.a_2.d(message)
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun setComposeContent(
            key: Int,
            composer: Composer,
            setter: Function2<*, *, *>,
            updateComposer: Composer,
            update: Function1<Any?, *>,
        ) {
            i3.c(composer, key, setter)
            i3.b(updateComposer, update)
        }

        @JvmStatic
        fun invokeWithMarkers(
            changed: Int,
            content: ComposableLambdaImpl,
            composer: Composer,
            second: Composer,
            third: Composer,
        ) {
            // Content runs before the two marker ends, and composer.endNode() comes last; reordering
            // breaks the pairing of markers with their starts.
            content.invoke(composer, changed)
            sourceInformationMarkerEnd(second)
            sourceInformationMarkerEnd(third)
            composer.endNode()
        }

        @JvmStatic
        fun applyThemeTextColor(tv: TextView, paramName: String, ctx: TextView, attrRes: Int) {
            tv.setTextColor(MaterialColors.getColor(ctx, attrRes))
        }

        @JvmStatic
        fun appendListParts(
            prefix: String,
            separator: String,
            suffix: String,
            b: StringBuilder,
            list: List<*>,
        ) {
            b.append(prefix).append(separator).append(list).append(suffix)
        }

        @JvmStatic
        fun appendThreeStrings(sb: StringBuilder, m: String, a: String, s: String) {
            sb.append(m).append(a).append(s)
        }

        @JvmStatic
        fun addFourToSet(
            set: HashSet<String>,
            a: String,
            b: String,
            c: String,
            d: String,
        ) {
            set.add(a)
            set.add(b)
            set.add(c)
            set.add(d)
        }

        @JvmStatic
        fun matchesCurrentValue(paramName: String, value: String): Boolean =
            AppUtils.getSportName() == value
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
