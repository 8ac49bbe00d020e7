/*
 * Static helpers with no shared state, covering small integer and float arithmetic, hash-based
 * scaling, string building on builders the caller owns, and steps that close Compose groups.
 * endSourceMarkers holds the one closing sequence, and the other end* names pass their five
 * composers to it unchanged. applyModifierPadding composes a spacer into a replace group the
 * caller must already have started on the same composer.
 */
package BranoLio.ui


import android.view.autofill.AutofillValue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


import java.nio.file.StandardOpenOption

class InsetsPaddingListener {

    companion object {
        /**
         * Shifts v by a, scales by b and then offsets by c, so v=5, a=2, b=3, c=1 gives (5-2)*3+1
         * = 10.
         */
        @JvmStatic
        fun scaleDelta(v: Float, a: Float, b: Float, c: Float): Float =
            (v - a) * b + c

        /**
         * Both remainders come before the add, so 17, 10, 4, 1 gives 17%10=7, then 7%4=3, then 4.
         * An a or b of zero throws ArithmeticException, and a negative i keeps its sign through %.
         */
        @JvmStatic
        fun modThenAdd(i: Int, a: Int, b: Int, c: Int): Int =
            i % a % b + c

        /**
         * Uses the list's content-based hash, so equal lists give equal results; the sum and
         * product wrap on Int overflow.
         */
        @JvmStatic
        fun hashListScaled(i: Int, p: Int, h: List<*>): Int =
            (i + h.hashCode()) * p

        @JvmStatic
        fun hashMapScaled(i: Int, p: Int, s: Map<*, *>): Int =
            (i + s.hashCode()) * p

        /**
         * null passes through as null; any other value that is not an AutofillValue throws
         * ClassCastException.
         */
        @JvmStatic
        fun castToAutofillValue(value: Any?): AutofillValue? =
            value as AutofillValue?

        @JvmStatic
        fun appendFloatAndChar(p: StringBuilder, h: Float, a: Char): String {
            // Appends to the caller's builder and returns all of its text, not just the new part:
            // "x", 1.5f, ';' gives "x1.5;".
            val result = p
                .append(h)
                .append(a)
                .toString()
            return result
        }

        /**
         * CREATE_NEW makes an open fail when the file already exists.
         */
        @JvmStatic
        fun getCreateNewOption(): StandardOpenOption =
            StandardOpenOption.CREATE_NEW

        @JvmStatic
        fun endSourceMarkers(
            composer: Composer,
            second: Composer,
            third: Composer,
            fourth: Composer,
            fifth: Composer,
        ) {
            // composer.endNode() runs after the second marker end and before the last three; the order
            // matches the nesting it closes.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(second)
            composer.endNode()
            sourceInformationMarkerEnd(third)
            sourceInformationMarkerEnd(fourth)
            sourceInformationMarkerEnd(fifth)
        }

        /** The same closing steps as [endSourceMarkers], under the names other layouts call them by. */
        @JvmStatic
        fun endLayoutGroups(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            endSourceMarkers(composer, second, third, fourth, fifth)

        /**
         * Passes its five composers on in the same order, as the other alias names do.
         */
        @JvmStatic
        fun endGroups(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            endSourceMarkers(composer, second, third, fourth, fifth)

        @JvmStatic
        fun endNodeGroups(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            endSourceMarkers(composer, second, third, fourth, fifth)

        @JvmStatic
        fun endLayoutNode(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            endSourceMarkers(composer, second, third, fourth, fifth)

        @JvmStatic
        fun endLayoutNodes(composer: Composer, second: Composer, third: Composer, fourth: Composer, fifth: Composer) =
            endSourceMarkers(composer, second, third, fourth, fifth)

        @JvmStatic
        fun applyModifierPadding(w: Modifier.Companion, s: Float, cm: Composer) {
            // The height comes straight from s in dp, so s=8f gives an 8.dp spacer.
            val spacer: @Composable () -> Unit = { Spacer(w.height(s.dp)) }
            // The composable lambda is called as a plain function taking the composer and a
            // changed mask of 0, so the spacer composes into cm.
            @Suppress("UNCHECKED_CAST") (spacer as (Composer, Int) -> Unit)(cm, 0)
            // Runs after the spacer, so the replace group the caller opened on cm closes around
            // it.
            cm.endReplaceGroup()
        }

        @JvmStatic
        fun appendListsAndStrings(
            sb: StringBuilder,
            a: List<*>,
            m: String,
            b: List<*>,
            c: String,
        ) {
            // Lists render through toString, so [1, 2], "/", [3], "." appends "[1, 2]/[3].".
            // Nothing is returned, and the caller reads sb afterwards.
            sb.append(a).append(m).append(b).append(c)
        }

    }
}
