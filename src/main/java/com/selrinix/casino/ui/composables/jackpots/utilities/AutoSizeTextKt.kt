/*
 * Builds a list of candidate font sizes and passes it, with the text and style, to a subcompose
 * layout that picks the first fitting one. Min, max and step are converted with scaleTextSize.
 * Predefined sizes are converted, deduplicated and sorted; otherwise sizes are stepped down from
 * the top of the range. The cache and measure policy are remembered, and the String overload wraps
 * the text and supplies defaults.
 */
package com.selrinix.casino.ui.composables.jackpots.utilities

import androidx.camera.core.x0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.a1
import androidx.compose.ui.unit.p
import androidx.compose.ui.unit.q
import com.selrinix.casino.betanojackpots.presentation.mapper.SortComparator
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    minFontSize: Long,
    maxFontSize: Long,
    stepSize: Long,
    predefinedSizes: List<TextUnit>?,
    softWrap: Boolean,
) {
    val holder = style.a
    // Unit of all candidate sizes; an unspecified max size falls back to sp
    val maxUnit = remember(maxFontSize) {
        q(if (!q.a(TextUnit.b(maxFontSize), 0L)) TextUnit.b(maxFontSize) else 4294967296L)
    }.a
    val baseSize = holder.b
    // Font size used to convert between sp and em, 16sp unless the style has an sp size
    val baseFontSize = remember(baseSize) {
        TextUnit.c(
            when {
                q.a(TextUnit.b(baseSize), 4294967296L) -> baseSize
                else -> x0.l(16)
            }
        )
    }
    val sizes = remember(minFontSize, maxFontSize, stepSize, predefinedSizes, maxUnit, baseFontSize) {
        val minS = baseFontSize.scaleTextSize(minFontSize, maxUnit)
        val maxS = baseFontSize.scaleTextSize(maxFontSize, maxUnit)
        val (lo, hi) = when {
            // Ordering the two converted ends keeps the range valid even when min and max arrive
            // swapped.
            TextUnit.c(maxS) >= TextUnit.c(minS) -> p(minS) to p(maxS)
            else -> p(maxS) to p(minS)
        }
        // The 0.5 floor keeps the step positive, so each loop pass lowers cur.
        val stepF =
            TextUnit.c(baseFontSize.scaleTextSize(stepSize, maxUnit)).coerceAtLeast(0.5f)
        when {
            // Predefined sizes skip the min and max bounds, and lo is used only when the result is
            // empty.
            predefinedSizes != null -> {
                predefinedSizes
                    .map { p(baseFontSize.scaleTextSize(it.a, maxUnit)) }
                    .distinctBy { TextUnit.c(it.a) }
                    .sortedWith(SortComparator(1))
            }
            else -> {
                buildList {
                    var cur = TextUnit.c(hi.a)
                    val floor = TextUnit.c(lo.a)
                    var guard = 0
                    // With cur at 36, floor 12 and stepF 1, the loop adds 25 sizes from 36 down to
                    // 12. The guard caps the list at 100 entries, so stepping 0.5 from 100 stops
                    // at 50.5.
                    while (cur >= floor && guard++ < 100) {
                        add(p(x0.o(TextUnit.b(hi.a), cur)))
                        cur -= stepF
                    }
                }
            }
        }.ifEmpty { listOf(lo) }
    }
    val tlm = a1.a()
    // A new candidate list gets a fresh cache, because cached entries hold sizes picked from the
    // old list.
    val memo = remember(sizes) { AutoSizeCache() }
    val measurePolicy = remember(text, style, softWrap, memo, sizes, tlm) {
        AutoSizeMeasurePolicy(text, style, softWrap, memo, sizes, tlm)
    }
    SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    minFontSize: Long = x0.l(12),
    maxFontSize: Long = when {
        // The default maximum is a fixed fallback when style.a.b equals TextUnit.Unspecified, and
        // that value itself otherwise.
        TextUnit.a(style.a.b, TextUnit.Unspecified) -> x0.l(36)
        else -> style.a.b
    },
    stepSize: Long = x0.l(1),
    predefinedSizes: List<TextUnit>?,
    softWrap: Boolean
) = AutoSizeText(
    AnnotatedString(text),
    modifier,
    style,
    minFontSize,
    maxFontSize,
    stepSize,
    predefinedSizes,
    softWrap
)

// Converts a size to the target unit; the receiver is the base font size used between sp and em
fun Float.scaleTextSize(sourceSize: Long, targetUnit: Long): Long =
    when {
        // A size already in the target unit is returned unchanged.
        q.a(TextUnit.b(sourceSize), targetUnit) -> sourceSize
        else -> when {
            // Between these two units the value is divided or multiplied by the receiver. With a
            // receiver of 16, a value of 24 becomes 1.5, and 1.5 becomes 24 going back.
            q.a(TextUnit.b(sourceSize), 4294967296L) -> when {
                q.a(targetUnit, 8589934592L) -> x0.o(8589934592L, TextUnit.c(sourceSize) / this)
                else -> x0.o(targetUnit, TextUnit.c(sourceSize))
            }
            q.a(TextUnit.b(sourceSize), 8589934592L) -> when {
                q.a(targetUnit, 4294967296L) -> x0.o(4294967296L, TextUnit.c(sourceSize) * this)
                else -> x0.o(targetUnit, TextUnit.c(sourceSize))
            }
            // A source in this unit becomes the receiver itself or 1.0, depending on the target.
            q.a(TextUnit.b(sourceSize), 0L) -> when {
                q.a(targetUnit, 4294967296L) -> x0.o(4294967296L, this)
                q.a(targetUnit, 8589934592L) -> x0.o(8589934592L, 1.0f)
                else -> x0.o(targetUnit, this)
            }
            else -> x0.o(targetUnit, TextUnit.c(sourceSize))
        }
    }
