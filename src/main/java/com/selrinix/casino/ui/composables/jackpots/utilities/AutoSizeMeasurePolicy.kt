/*
 * Measures text in a subcompose layout at the first candidate font size that fits the width. Each
 * pass builds a key from the max width, the text and style hashes and the wrap flag. It reads the
 * size from the shared cache or finds it by binary search over the candidates and stores it. It
 * then subcomposes the styled text at that size and places it at the origin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.casino.ui.composables.jackpots.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

class AutoSizeMeasurePolicy(
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val softWrap: Boolean,
    private val sizeMemo: AutoSizeCache,
    private val sizes: List<TextUnit>,
    private val textMeasurer: TextMeasurer,
) : Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(
        subcompose: SubcomposeMeasureScope,
        constraints: Constraints
    ): Any {
        val maxW = constraints.maxWidth
        // A non-positive max width gives an empty 0×0 layout with no measuring and no
        // subcomposition.
        if (maxW <= 0) {
            return subcompose.layout(0, 0) {}
        }

        val memoKey = TextMemoKey(
            maxW,
            text.hashCode(),
            style.hashCode(),
            softWrap
        )

        // Only a cache miss runs the search, so later passes with an equal key reuse the stored
        // size.
        val size = sizeMemo[memoKey]?.packedValue ?: (when {
            // Unbounded width means any size fits, so the first candidate is taken without
            // measuring.
            maxW == Int.MAX_VALUE -> sizes.first().packedValue
            else -> fittingSize(maxW)
        }.also { sizeMemo[memoKey] = TextUnit(it) })

        val slot = subcompose.subcompose("text", StyledTextLambda(style, size, text, softWrap) as @Composable () -> Unit)

        val wrapW = constraints.minWidth
        val wrapH = constraints.minHeight
        val placeables = slot.map { it.measure(constraints) }
        // The reported size is never below the minimum constraints, and it falls back to them when
        // there are no placeables.
        val w = max(placeables.maxOfOrNull { it.width } ?: wrapW, wrapW)
        val h = max(placeables.maxOfOrNull { it.height } ?: wrapH, wrapH)

        return subcompose.layout(w, h) { placeables.forEach { it.place(0, 0) } }
    }

    // Binary search for the first candidate that renders on a single line without overflow
    private fun fittingSize(maxW: Int): Long {
        // The search holds only if fitting is monotonic along the list: once a candidate fits,
        // every later one must fit too, as in the top-down stepped list.
        var lo = 0
        var hi = sizes.lastIndex
        var bestIdx = hi
        var found = false
        // With 25 candidates, the first probe is index 12. A fit moves hi to 11 and the next probe
        // to 5; a miss moves lo to 13 and the next probe to 18. About five measurements decide.
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            // Line height is set to unspecified for the check, so a line height in the style does
            // not enter it.
            val style1 = style.copy(fontSize = sizes[mid], lineHeight = TextUnit.Unspecified)
            val tlr =
                textMeasurer.measure(
                    text,
                    style1,
                    TextOverflow.Clip,
                    softWrap,
                    1,
                    constraints = Constraints(0, maxW, 0, Int.MAX_VALUE)
                )
            // A candidate fits only if its width-bounded one-line layout neither overflows nor
            // wraps.
            val fits = !tlr.hasVisualOverflow && tlr.multiParagraph.lineCount <= 1
            if (fits) {
                bestIdx = mid
                found = true
                hi = mid - 1
            } else lo = mid + 1
        }
        // When nothing fits the last candidate is used.
        return when {
            found -> sizes[bestIdx].packedValue
            else -> sizes.last().packedValue
        }
    }
}
