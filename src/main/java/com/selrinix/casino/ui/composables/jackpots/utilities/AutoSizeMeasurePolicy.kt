package com.selrinix.casino.ui.composables.jackpots.utilities

import androidx.compose.foundation.gestures.c0
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.z0
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.c
import androidx.compose.ui.unit.p
import casino.viewModels.delegate.bottomtabs.TabsStateReducer
import kotlin.math.max
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

class AutoSizeMeasurePolicy(
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val softWrap: Boolean,
    private val sizeMemo: AutoSizeCache,
    private val sizes: List<TextUnit>,
    private val textMeasurer: z0,
) : Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(
        subcompose: SubcomposeMeasureScope,
        constraints: Constraints
    ): Any {
        val maxW = constraints.maxWidth
        // Nothing can be laid out in zero width, so an empty layout is returned and no size is
        // searched or cached.
        if (maxW <= 0) {
            return MeasureScope.H1(subcompose, 0, 0, c0(14))
        }

        val memoKey = TextMemoKey(
            maxW,
            text.hashCode(),
            style.hashCode(),
            softWrap
        )

        // A cached size for the same width, text, style and wrap setting skips the search; a miss
        // stores its result so later passes reuse it.
        val size = sizeMemo[memoKey]?.a ?: (when {
            // Unbounded width means any size fits, so the last candidate is taken without
            // measuring.
            maxW == Int.MAX_VALUE -> sizes.last().a
            else -> fittingSize(maxW)
        }.also { sizeMemo[memoKey] = p(it) })

        val slot = subcompose.O0("text", StyledTextLambda(style, size, text, softWrap))

        val wrapW = constraints.minWidth
        val wrapH = constraints.minHeight
        val placeables = slot.map { it.measure(constraints) }
        // Size is the widest and tallest placeable, never below the minimum constraints; with no
        // placeables the minimums are used.
        val w = max(placeables.maxOfOrNull { it.a } ?: wrapW, wrapW)
        val h = max(placeables.maxOfOrNull { it.b } ?: wrapH, wrapH)

        return MeasureScope.H1(subcompose, w, h, TabsStateReducer(2, placeables))
    }

    // Binary search for the first candidate that renders on a single line without overflow
    private fun fittingSize(maxW: Int): Long {
        var lo = 0
        var hi = sizes.lastIndex
        var bestIdx = hi
        var found = false
        while (lo <= hi) {
            // Unsigned shift halves the sum without going negative on overflow.
            val mid = (lo + hi) ushr 1
            val style1 = style.copy(fontSize = sizes[mid].a, lineHeight = TextUnit.Unspecified)
            val tlr =
                z0.b(
                    textMeasurer,
                    text,
                    style1,
                    1,
                    softWrap,
                    1,
                    c.a(0, maxW, 0, Int.MAX_VALUE),
                    null,
                    null,
                    null,
                    1952
                )
            // Fits only if the measured text neither overflows nor takes more than one line.
            val fits = !tlr.e() && tlr.b.f <= 1
            if (fits) {
                bestIdx = mid
                found = true
                // Keep searching earlier candidates for one that also fits; the search assumes
                // fitting changes only once along the list.
                hi = mid - 1
            } else lo = mid + 1
        }
        // When nothing fits the last candidate is used, the same as for unbounded width.
        return when {
            found -> sizes[bestIdx].a
            else -> sizes.last().a
        }
    }
}
