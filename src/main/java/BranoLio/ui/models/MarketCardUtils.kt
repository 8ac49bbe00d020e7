package BranoLio.ui.models

import android.graphics.RectF
import androidx.compose.foundation.layout.a3
import androidx.compose.foundation.layout.y2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.media3.common.util.x
import androidx.media3.extractor.r
import androidx.media3.extractor.ts.e0
import com.google.android.gms.internal.gtm.zzzi
import com.google.android.material.shape.CornerSize
import com.google.common.collect.ImmutableList
import com.raltefen.kds.ui.models.Logger
import com.selrinix.logging.Logging
import com.selrinix.logging.targets.LoggerType
import common.helpers.TextFields
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.reflect.KMutableProperty1

/**
 * Dispatches on kind for the listener callback; the two event-time constructors fix kind to 12 or
 * 11, and the primary constructor passes any value through unchanged.
 */
class MarketCardUtils(val kind: Int) : androidx.compose.ui.graphics.colorspace.i, androidx.media3.common.util.l.a_2<Any?>, r, CornerSize, Logger {

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean) : this(12)

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, flag: Boolean, index: Int) : this(11)

    companion object {
        @JvmStatic
        fun combineHash(h: Int, i: Int, j: Int) = zzzi.zzC(h) + i + j

        @JvmStatic
        fun multiplyAddModulo(a: Int, b: Int, c: Int, d: Int) = (a * b + c) % d

        @JvmStatic
        fun hashUserScaled(user: DownstreamUserDto, h: Int, scale: Int) = (user.hashCode() + h) * scale

        @JvmStatic
        fun hashListScaled(list: ArrayList<*>, h: Int, scale: Int) = (list.hashCode() + h) * scale

        @JvmStatic
        fun applyPaddingModifiers(
            modifier: Modifier.a_2,
            padding: Float,
            composer: Composer,
            next: Modifier.a_2,
            nextPadding: Float
        ): Modifier {
            // The first padded modifier is handed to the composer, while only the second one is
            // returned to the caller.
            a3.a(composer, y2.g(modifier, padding))
            return y2.e(next, nextPadding)
        }

        @JvmStatic
        fun startComposerGroup(key: Int, c: Composer, changed: Composer, source: String): Any? {
            // Order matters: the group is opened on c before the source marker is recorded on
            // changed, and the value read back from c is returned.
            c.I()
            sourceInformationMarkerStart(changed, key, source)
            return c.N()
        }

        @JvmStatic
        fun buildLabel(index: Int, prefix: String?, shared: String?, suffix: String?, sb: StringBuilder): String {
            sb.append(prefix)
            sb.append(shared)
            sb.append(index)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun buildDescription(a: String, b: List<*>?, c: String?, d: Boolean, e: String?) =
            StringBuilder(a).append(b).append(c).append(d).append(e).toString()

        @JvmStatic
        fun appendLists(sb: StringBuilder, list1: List<*>?, between: String?, list2: List<*>?, suffix: String?): String {
            sb.append(list1)
            sb.append(between)
            sb.append(list2)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun buildStringBuilder(b: Int, a: String, c: String?, d: String?, e: String?) =
            StringBuilder(a).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun buildFunctionText(a: String, b: String?, c: String?, d: Function0<*>?, e: Function0<*>?) =
            StringBuilder(a).append(d).append(b).append(e).append(c)

        @JvmStatic
        fun buildBooleanText(a: String, b: String?, c: String?, d: Boolean, e: Boolean) =
            StringBuilder(a).append(d).append(b).append(e).append(c)

        @JvmStatic
        fun mutablePropertyOf(owner: Class<*>, prop: String, desc: String, flags: Int, kind: ReflectionFactory): KMutableProperty1<*, *> {
            val cls = owner
            return kind.mutableProperty1(MutablePropertyReference1Impl(cls, prop, desc, flags))
        }

        @JvmStatic
        fun fillTexts(format: TextFields, title: String, subtitle: String, body: String, footer: String) {
            // The non-null check runs on format with title as the parameter name; title itself is
            // never written to format.
            Intrinsics.checkNotNullParameter(format, title)
            format.setSubtitle(subtitle)
            format.setBody(body)
            format.setFooter(footer)
        }

        @JvmStatic
        fun appendIntegerParts(int: Int?, prefix: String?, mid: String?, suffix: String?, sb: StringBuilder) {
            sb.append(int)
            sb.append(prefix)
            sb.append(mid)
            sb.append(suffix)
        }

        @JvmStatic
        fun scaleOffset(value: Int, base: Int, scale: Int, offset: Int): Int {
            // Integer division truncates toward zero before offset is added; a scale of 0 throws
            // ArithmeticException. Example: (17 - 5) / 4 + 1 = 4.
            return ((value - base) / scale) + offset
        }
    }

    override fun log(tag: String, message: String) {
        Logging.log(tag, message, LoggerType.CONSOLE)
    }

    override fun invoke(listener: Any?) {
        listener as androidx.media3.exoplayer.analytics.b_2
        // Neither variant forwards anything to the listener
        when (kind) {
            11 -> {}
            else -> {}
        }
    }

    override fun e(): Array<androidx.media3.extractor.n> {
        val factory = x(0L)
        val formats = ImmutableList.of<androidx.media3.common.n>()
        // Builds a single extractor from a fixed factory and an empty format list, so no preset
        // formats are supplied.
        return arrayOf<androidx.media3.extractor.n>(e0(
            1,
            1,
            androidx.media3.extractor.text.o.a_2.a,
            factory,
            androidx.media3.extractor.ts.g(0, formats),
        ))
    }

    /**
     * Inverse sRGB-style transfer: for |value| >= 0.0031308049535603718 it takes (|value|^(1/2.4)
     * - 0.05213270142180095) / 0.9478672985781991, below that a linear slope. Example: 0.0 maps to
     * 0.0; the sign of value is always kept, so -x maps to -g(x).
     */
    override fun g(value: Double): Double {
        return value.absoluteValue.let {                         // |value|
            val gamma = if (it >= 0.0031308049535603718)   // if (|value| >= 0.0031308049535603718)
                (it.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 // (|value|^(1/2.4) - 0.05213270142180095) / 0.9478672985781991
            else
                it / 0.07739938080495357           // |value| / 0.07739938080495357
            // copySign keeps negative inputs mirrored, so the curve is odd-symmetric rather than
            // undefined for pow on negatives.
            Math.copySign(gamma, value)                  // return copysign(gamma, value);
        }
    }

    /**
     * Always reports a zero corner size, whatever the bounds.
     */
    override fun getCornerSize(it: RectF): Float {
        return 0f
    }
}
