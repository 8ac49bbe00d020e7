/*
 * Static helpers that share no state: index and time arithmetic, lookups into lists and into maps
 * keyed by event id, a Compose weight modifier, image source creation, string building on builders
 * the caller owns, and two sequences that end Compose groups. The group-ending helpers expect the
 * caller to have opened the matching markers and node. Each one closes them in the fixed order it
 * spells out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package BranoLio.ui

import android.graphics.ColorSpace
import android.graphics.RectF

import arch.compose.ComposerCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier

import com.google.android.material.shape.CornerSize
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.ui.image.ImageSource

import gr.valdelor.sportsbook.models.danae.DanaeMessage

import java.util.Objects


import org.json.JSONException
import org.json.JSONObject

/**
 * Static helpers that R8 merged into one holder (its library lambdas are in
 * ResponseParserLibraryLambdas).
 */
class ResponseParser {

    companion object {
        /**
         * Works like a row-major index: a=2, b=10, c=3, d=1 gives 2*10+3+1 = 24.
         */
        @JvmStatic
        fun computeLinearIndex(a: Int, b: Int, c: Int, d: Int): Int =
            (a * b) + c + d

        /**
         * Int overflow in the sum or the product wraps silently.
         */
        @JvmStatic
        fun hashFunctionScaled(i: Int, p: Int, f: Function1<*, *>): Int =
            (i + f.hashCode()) * p

        /**
         * The result turns negative once l is in the past; l = now + 5000 gives about 5000.
         */
        @JvmStatic
        fun remainingMillis(timeSource: TimeRemaining, l: Long): Long =
            l - System.currentTimeMillis()

        @JvmStatic
        fun getDisplayP3Space(): ColorSpace.Named =
            ColorSpace.Named.DISPLAY_P3

        /**
         * then places the weight element after everything already in w, so it applies after w's
         * own elements.
         */
        @JvmStatic
        fun applyModifier(f: Float, w: Modifier, m: Boolean): Modifier =
            w.then(
                ComposerCalls.layoutWeight(
                    f,
                    m
                )
            )

        /**
         * The URL comes from s2 alone.
         */
        @JvmStatic
        fun createImageRequest(s1: String, paramName: String, s2: String): ImageSource.Url =
            ImageSource.Url(s2)

        /**
         * i counts back from the end, so i=1 gives the last element. i=0, or i greater than the
         * size, throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun getFromEnd(i: Int, s: ArrayList<*>): Any? =
            s[s.size - i]

        /**
         * Returns null both when eventId has no entry and when it maps to null.
         */
        @JvmStatic
        fun <T> getByEventId(m: DanaeMessage, f: Map<Long, T>): T? =
            f[m.eventId]

        /**
         * The order is s, a, m, a1, c: "(", [1], "|", [2], ")" gives "([1]|[2])".
         */
        @JvmStatic
        fun joinLists(
            s: String,
            m: String,
            c: String,
            a: List<*>,
            a1: List<*>,
        ): String =
            StringBuilder(s).append(a).append(m).append(a1).append(c).toString()

        @JvmStatic
        fun appendInterned(m: String, s: StringBuilder): String {
            // intern only picks the canonical instance, so the appended text is the same as m.
            s.append(m.intern())
            return s.toString()
        }

        @JvmStatic
        fun appendObjectAndString(sb: StringBuilder, m: Any?, a: String): String {
            // A null m appends "null", and the return holds the builder's whole text.
            sb.append(m)
            sb.append(a)
            return sb.toString()
        }

        /**
         * Returning Nothing lets callers use this in expression position, such as after an elvis
         * operator.
         */
        @JvmStatic
        fun throwUnsupportedState(v: String): Nothing {
            throw IllegalArgumentException(v)
        }

        @JvmStatic
        fun validateFiveValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            androidx.media3.common.util.Util.intToStringMaxRadix(first)
            androidx.media3.common.util.Util.intToStringMaxRadix(second)
            androidx.media3.common.util.Util.intToStringMaxRadix(third)
            androidx.media3.common.util.Util.intToStringMaxRadix(fourth)
            androidx.media3.common.util.Util.intToStringMaxRadix(fifth)
        }

        /**
         * liveContent gets c3 as its composer and fragmentId as its Int argument, so its content
         * lands inside the node that c3.endNode() later closes.
         */
        @JvmStatic
        fun invokeAndEndMarkers(
            fragmentId: Int,
            liveContent: Function2<Any?, Int, *>,
            c3: Composer,
            c4: Composer,
            c: Composer,
        ) {
            // Content runs first, then the marker ends, then c3.endNode(), closing groups innermost
            // first.
            liveContent
                .invoke(
                    c3,
                    fragmentId
                )
            sourceInformationMarkerEnd(c4)
            sourceInformationMarkerEnd(c)
            c3.endNode()
        }

        @JvmStatic
        fun endAllMarkers(
            a: Composer,
            b: Composer,
            c: Composer,
            d: Composer,
            e: Composer,
        ) {
            // Markers end in order a through e, innermost first.
            sourceInformationMarkerEnd(a)
            sourceInformationMarkerEnd(b)
            sourceInformationMarkerEnd(c)
            sourceInformationMarkerEnd(d)
            sourceInformationMarkerEnd(e)
            // a.endNode() runs after all five marker ends.
            a.endNode()
        }

        @JvmStatic
        fun appendBooleanParts(
            b: Boolean?,
            s: String,
            m: String,
            a: String,
            sb: StringBuilder,
        ) {
            // A null b appends "null": "a", "=", true, ";" gives "a=true;".
            sb.append(s)
                .append(m)
                .append(b)
                .append(a)
        }

        @JvmStatic
        fun appendLongParts(
            m: StringBuilder,
            s: String,
            b: Long,
            a: String,
        ) {
            // 123L between "id=" and ";" appends "id=123;"; nothing is returned.
            m.append(s).append(b).append(a)
        }
    }
}
