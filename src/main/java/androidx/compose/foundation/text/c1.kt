/*
 * Groups static helpers. They pack two ints into a long, remember a gradient brush across
 * recompositions, reduce a sequence of values to one logged count, append an element to a modifier
 * chain, and wrap a style and a function in an OverrideStyle.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.betting_common.presentation.message.RadialGradientBrush
import com.selrinix.sportsbook.selection.style.OverrideStyle
import com.selrinix.sportsbook.selection.style.SelectionStyle
import gr.valdelor.sportsbook.viewholders.virtuals.MultiActionFunction
import BranoLio.ui.ArgDispatchFunction

// The library helpers that R8 merged here moved to c1LibraryLambdas.
object c1 {

    // Packs two ints into the high and low halves of a long
    @JvmStatic
    fun packInts(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

    @JvmStatic
    @Composable
    fun rememberMessage(
        startColor: Long,
        endColor: Long
    ): RadialGradientBrush {
        // The constant 0.15f key never changes, so only a new startColor or endColor rebuilds the
        // brush.
        return remember(startColor, endColor, 0.15f) {
            RadialGradientBrush(startColor, endColor)
        }
    }

    @JvmStatic
    fun countAvailableCodecs(): Int {
        // The three fixed strings feed a lazy sequence; nothing runs until the terminal reduce.
        val mimeTypes = listOf("video/mp4", "video/avc", "video/mp4v-es")
            .asSequence()
            .map(androidx.compose.animation.core.b2(12))

        // The values are summed, so 2 and 3 give 5; an empty sequence makes reduceOrNull return
        // null, and the elvis operator then gives 1.
        val count = kotlin.sequences.v.l(
            kotlin.sequences.r.e(mimeTypes, MultiActionFunction(2)),
            ArgDispatchFunction(11)
        )
            .map(androidx.compose.animation.core.c2(13))
            .reduceOrNull { total, value -> total + value }
            ?: 1
        // Logs at level 4 with the tag "Debug", then returns the same value.
        Logger.log(4, "Debug", "Number of available codecs: $count")
        return count
    }

    @JvmStatic
    fun applyTextModifier(modifier: Modifier): Modifier {
        // Appending with then places the new element after every element already in the chain.
        return modifier.then(
            androidx.compose.material3.internal.w(androidx.compose.animation.core.c2(5))
        )
    }

    @JvmStatic
    fun createSelectionStyle(
        selectionStyle: SelectionStyle,
        function: Function2<*, *, *>
    ): OverrideStyle {
        // Builds a new OverrideStyle on every call; nothing is cached.
        return OverrideStyle(selectionStyle, function)
    }
}
