/*
 * Adapts a view to system insets and also offers unrelated static helpers. As an insets listener,
 * it copies the insets chosen by a fixed type mask into the view's padding and consumes them. The
 * companion functions share no state: small integer arithmetic, string building on new or
 * caller-owned StringBuilders, a file-open option, and Compose steps that clip a Modifier while
 * opening a source marker, close a replace group, or close three markers. Each marker start needs
 * a matching end on the same composer, and the caller must make that call.
 */
package BranoLio.ui

import android.view.View
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.nio.file.StandardOpenOption

class DualRoleCallback(val caseIndex: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The mask is passed as a raw int bit set, and the result holds one inset per side for all
        // types in it.
        val bars = insets.getInsets(647)
        // setPadding replaces any padding the view already had, so padding from layout XML is lost
        // once insets arrive.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning CONSUMED leaves no insets for descendants, so only this view pads for the
        // bars.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {

        @JvmStatic
        fun doubleHashStep(offset: Int, factor: Int, value: Double): Int {
            // Double.hashCode folds the 64 bits into an Int, and then the sum and product wrap on
            // overflow. For example, value 0.0, offset 3 and factor 31 give (0 + 3) * 31 = 93. 0.0
            // and -0.0 hash differently.
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
            // The sum wraps silently on Int overflow.
            return first + second + third + fourth
        }

        @JvmStatic
        fun clipAndStartMarker(
            cornerSize: Float,
            key: Int,
            composer: Composer,
            modifier: Modifier,
            sourceInformation: String,
        ): Modifier {
            // cornerSize is read as dp, so the same number gives the same visual radius on any
            // screen density.
            val clipped = modifier.clip(RoundedCornerShape(cornerSize.dp))
            // This opens a marker but does not close it, so the caller must later end it on the
            // same composer, for example through endThreeMarkers.
            sourceInformationMarkerStart(composer, key, sourceInformation)
            return clipped
        }

        @JvmStatic
        @JvmName("colorAfterGroupEnd")
        fun colorAfterGroupEnd(value: Long, composer: Composer): Color? {
            // This closes a replace group that the caller opened, before the color is built, so
            // the group is closed even if the color is unused.
            composer.endReplaceGroup()
            // The Long is reinterpreted as the packed color bits without any range check.
            return Color(value.toULong())
        }

        @JvmStatic
        fun concatWithInt(number: Int, prefix: String, middle: String, suffix: String): String {
            // The number is appended in decimal. For example, 5 with "a", "b" and "c" gives
            // "a5bc".
            return StringBuilder(prefix).append(number).append(middle).append(suffix).toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun concatWithList(first: String, second: String, third: String, suffix: String, list: List<*>): String {
            // The list goes in through its toString, between third and suffix. For example, "x",
            // "", "", ")" and [1, 2] give "x[1, 2])".
            return StringBuilder(first).append(second).append(third).append(list).append(suffix).toString()
        }

        @JvmStatic
        fun appendIntAndBuild(builder: StringBuilder, label: String, number: Int): String {
            // This mutates the caller's builder, and the returned string also holds whatever the
            // builder already contained.
            builder.append(label)
            builder.append(number)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoAndBuild(builder: StringBuilder, first: String, second: String): String {
            // As with appendIntAndBuild, the caller's builder keeps the appended text after this
            // returns.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfTwo(first: String, second: String): StringBuilder {
            // This returns the builder itself rather than a string, so callers can keep appending.
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun readOption(): StandardOpenOption {
            return StandardOpenOption.READ
        }

        @JvmStatic
        fun endThreeMarkers(first: Composer, second: Composer, third: Composer) {
            // Each call closes one marker on its composer, and the three run in the order the
            // arguments are given.
            sourceInformationMarkerEnd(first)
            sourceInformationMarkerEnd(second)
            sourceInformationMarkerEnd(third)
        }

        @JvmStatic
        fun appendListAndStrings(first: String, second: String, third: String, builder: StringBuilder, list: List<*>) {
            // The list comes first, then the three strings. Nothing is returned, so the caller
            // reads the builder.
            builder.append(list)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }
    }
}
