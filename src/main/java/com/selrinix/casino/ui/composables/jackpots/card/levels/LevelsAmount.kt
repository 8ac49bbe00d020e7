/*
 * Lays out a jackpot amount and its currency symbol on one line, shrinking the text to fit the
 * available width. The currency is measured first and the gap after it. The amount then gets
 * whatever width is left and takes the first preset font size that fits. Both pieces are aligned
 * on their first baselines. The pair is placed at the start, centre or end of the wrapper, with
 * the currency either before or after the number.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.selrinix.casino.model.JackpotPoolAmount
import kotlin.math.max

@Composable
@JvmName("LevelsAmount")
internal fun LevelsAmount(
    amount: JackpotPoolAmount,
    amountTextStyle: TextStyle,
    amountPresetSizes: List<TextUnit>,
    currencyPresetSizes: List<TextUnit>,
    spacing: Dp,
    modifier: Modifier,
    centered: Boolean = false,
    trailing: Boolean = false,
) {
    // Defensive fallbacks (can't mutate the param in Kotlin)
    val currencySizes = if (currencyPresetSizes.isEmpty()) listOf(14.sp) else currencyPresetSizes

    val hasSpacing = amount.hasSpace
    val isPrefix = amount.isPrefix
    val currencySymbol = amount.currency
    val numberText = remember(amount) { amount.number }
    val textMeasurer = rememberTextMeasurer()

    // Plain SubcomposeLayout, no BoxWithConstraints
    SubcomposeLayout(modifier = modifier) { constraints: Constraints ->
        val w = constraints.maxWidth

        // 1) Measure currency/symbol (try largest first, fall back on overflow)
        val curSlog0 = subcompose("cur0") {
            Text(text = currencySymbol, style = amountTextStyle.copy(fontSize = currencySizes.first()), maxLines = 1)
        }
        val curPlaceable0 = curSlog0.first().measure(Constraints())
        // The currency is tried at only two sizes, the first and the last preset, and only when
        // the width is bounded and the first size overflows it. The fallback is kept even if it
        // still overflows: at w=30, a symbol 40px wide at the first size is re-measured once at
        // the last size.
        val curPlaceable = if (w != Constraints.Infinity && curPlaceable0.width > w && currencySizes.size > 1) {
            subcompose("cur1") {
                val style = amountTextStyle.copy(fontSize = currencySizes.last())
                Text(text = currencySymbol, style = style, maxLines = 1)
            }.first().measure(Constraints())
        } else {
            curPlaceable0
        }

        // 2) Reserve slots for currency & gap
        val gap0 = if (hasSpacing) spacing.roundToPx() else 0
        // The gap is capped at the room left after the currency. With w=20 and a currency 18px
        // wide, an 8px gap becomes 2px.
        val gapApplied = if (w == Constraints.Infinity) gap0 else minOf(gap0, maxOf(0, w - curPlaceable.width))
        // When the parent gives unbounded width, the amount is unbounded too. Otherwise it gets
        // the width left after the currency and gap, never below zero.
        val amountMax = if (w == Constraints.Infinity) Constraints.Infinity else maxOf(0, w - curPlaceable.width - gapApplied)

        // 3) Measure the amount inside the reduced slot (try presets in order, fall back on overflow)
        val amtSizes = amountPresetSizes.ifEmpty { listOf(amountTextStyle.fontSize) }
        // The presets are checked in list order with the text measurer, and the first size whose
        // width fits is used. With amountMax=100 and widths of 120, 105 and 95 for three presets,
        // the third is chosen. If none fits, the last preset is used, and the Text is still
        // measured under amountMax.
        val amtSize = if (amountMax == Constraints.Infinity) amtSizes.first() else amtSizes.firstOrNull { size ->
            textMeasurer.measure(numberText, amountTextStyle.copy(fontSize = size), maxLines = 1).size.width <= amountMax
        } ?: amtSizes.last()
        val amtPlaceable = subcompose("amt") {
            Text(
                text = numberText,
                style = amountTextStyle.copy(fontSize = amtSize),
                maxLines = 1
            )
        }.first().measure(Constraints(maxWidth = amountMax))

        // 4) Build the pair (amount + gap + currency)
        val pairHasFixedWidth = w == Constraints.Infinity
        val pairWidth = amtPlaceable.width + gapApplied + curPlaceable.width

        // 5) Final wrapper width
        val wrapperW = when {
            // With unbounded width, the wrapper is exactly as wide as the pair.
            pairHasFixedWidth -> pairWidth
            // Centred and trailing layouts take the full max width, so the pair can be offset
            // inside it.
            centered || trailing -> w
            else -> pairWidth.coerceIn(constraints.minWidth, w)
        }

        // 6) Compute baseline based vertical offsets
        val baselineApplied = max(amtPlaceable[FirstBaseline], curPlaceable[FirstBaseline])
        val amtVerticalOffset = baselineApplied - amtPlaceable[FirstBaseline]
        val curVerticalOffset = baselineApplied - curPlaceable[FirstBaseline]
        val totalH = max(
            amtPlaceable.height + amtVerticalOffset,
            curPlaceable.height + curVerticalOffset
        ).coerceAtLeast(constraints.minHeight)

        // 7) Horizontal placement: Place based on alignment
        val startOffset = if (w == Constraints.Infinity) {
            0
        } else when {
            // Centred wins when both flags are set. The coerceAtLeast keeps a pair wider than its
            // wrapper starting at zero.
            centered -> (wrapperW - pairWidth) / 2
            trailing -> (wrapperW - pairWidth)
            else -> 0
        }.coerceAtLeast(0)

        layout(wrapperW, totalH) {
            // placeRelative mirrors these offsets in right-to-left layouts.
            if (isPrefix) {
                curPlaceable.placeRelative(startOffset, curVerticalOffset)
                amtPlaceable.placeRelative(startOffset + curPlaceable.width + gapApplied, amtVerticalOffset)
            } else {
                amtPlaceable.placeRelative(startOffset, amtVerticalOffset)
                curPlaceable.placeRelative(startOffset + amtPlaceable.width + gapApplied, curVerticalOffset)
            }
        }
    }
}
