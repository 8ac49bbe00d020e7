/*
 * Lays out an animated amount beside a currency label, using the largest preset text size whose
 * combined width fits the incoming maximum width. Each measure pass calls measureCandidateCurrency
 * for one size index, which subcomposes and measures the currency label, a baseline reference and
 * the animated amount, then packs them into a Choice. A snapshot map keyed by available width
 * remembers the index for that width; when the pair overflows, the index is advanced, so later
 * passes try smaller sizes. The chosen pair is then placed with the currency baseline offset from
 * the amount baseline, and the amount baseline is exposed as FirstBaseline.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import kotlin.math.max
import kotlin.math.min

@Composable
fun AnimatedCurrencyAmount(
    id: Any,
    amount: Long,
    format: (Double) -> String,
    introAnimationBehavior: AnimationBehavior,
    increaseAnimationBehavior: AnimationBehavior,
    decreaseAnimationBehavior: AnimationBehavior,
    currencySymbol: String,
    hasCurrency: Boolean,
    isCompact: Boolean,
    amountTextStyle: TextStyle,
    amountPresetSizes: List<TextUnit>,
    currencyPresetSizes: List<TextUnit>,
    spacing: Dp = 4.dp,
    currencyOffset: Dp = 0.dp,
    modifier: Modifier,
    centered: Boolean = false,
    alignEnd: Boolean = false,
    digitTiming: DigitTiming?,
    visual: SnapVisual?,
    slotSize: Long,
    dimmed: Boolean,
    clipped: Boolean,
    padding: Long,
    skipMeasure: Boolean,
    wrap: Boolean,
    onIntroStarted: () -> Unit,
    overlay: AmountOverlay?,
) {
    // ======== SIZE CANDIDATES ========
    val amountSizes = remember(amountPresetSizes) {
        // Largest first, so index 0 is the preferred size and higher indices shrink; distinct
        // drops repeats so each step down really shrinks, e.g. [12.sp, 16.sp, 16.sp] becomes
        // [16.sp, 12.sp].
        amountPresetSizes.ifEmpty { listOf(14.sp) }.distinct().sortedByDescending { it.value }
    }
    val currencySizes = remember(currencyPresetSizes) {
        // Sorted the same way so currency index i pairs with amount index i.
        currencyPresetSizes.ifEmpty { listOf(12.sp) }.distinct().sortedByDescending { it.value }
    }

    // Keeps the newest format lambda reachable from the remembered block and the subcomposed
    // amount without making the lambda a remember key.
    val currentFormat by rememberUpdatedState(format)
    // Only amount, clipped and padding are keys, so a new format lambda on its own reuses the
    // cached string.
    val formatted = remember(amount, clipped, padding) { currentFormat(amount.toDouble()) }

    // Amount size index chosen for a given available width
    val chosenIndexByWidth = remember { SnapshotStateMap<Int, Int>() }

    // Subcomposition lets each candidate size be composed and measured inside the measure pass
    // before one is picked.
    SubcomposeLayout(modifier) { cns ->
        val availWidth = cns.maxWidth
        // Compact mode drops the gap between currency and amount entirely.
        val spacePx = if (isCompact) 0 else spacing.roundToPx()
        val currencyOffsetPx = currencyOffset.roundToPx()

        // Measures one candidate; the amount gets only the width left after the currency and the
        // gap.
        fun measureCandidateCurrency(amountIdx: Int): Choice {
            val defaultCurrencySize = 12.sp
            // Currency size follows the amount size index, falling back to the last preset
            val curTry = currencySizes.getOrElse(amountIdx) { currencySizes.lastOrNull() ?: defaultCurrencySize }

            // Slot key carries the size, so each currency size keeps its own composition and
            // repeated passes at the same size reuse it.
            val curMeasurable = subcompose("cur_$curTry") {
                CurrencyLabel(curTry, amountTextStyle, currencySymbol)
            }.firstOrNull() ?: throw IllegalStateException("Currency subcompose produced no measurables")
            // Unbounded incoming width gives unbounded constraints; otherwise only maxWidth is
            // limited and minWidth is 0.
            val curPlaceable = curMeasurable.measure(
                if (cns.maxWidth == Int.MAX_VALUE) Constraints() else Constraints(maxWidth = cns.maxWidth)
            )

            // The gap never takes more than what is left next to the currency
            val curWidth = if (hasCurrency) curPlaceable.width else 0
            // Gap is clamped to the room left beside the currency: availWidth 100, currency 98 and
            // spacePx 4 give min(4, 2) = 2; without currency it is 0.
            val space = if (!hasCurrency) 0 else if (availWidth != Int.MAX_VALUE) min(spacePx, max(0, availWidth - curPlaceable.width)) else spacePx

            // E.g. 100 - 30 - 4 leaves 66 px for the amount; a negative remainder is clamped to 0.
            val spaceForAmount = if (availWidth == Int.MAX_VALUE) Int.MAX_VALUE else
                max(0, availWidth - curWidth - space)

            // Measure amount's baseline
            val refSize = amountSizes[amountIdx]
            // The key includes the remaining width, so the same size at a different width composes
            // a separate slot.
            val refMeasurable = subcompose("amt_ref_${refSize.value}-$spaceForAmount") {
                AmountBaselineRef(refSize, amountTextStyle, formatted)
            }.firstOrNull() ?: throw IllegalStateException("Amount baseline ref produced no measurables")
            val refPlaceable = refMeasurable.measure(
                if (spaceForAmount == Int.MAX_VALUE) Constraints() else Constraints(maxWidth = spaceForAmount)
            )
            // Without a reported first baseline, the full height is used, putting the baseline at
            // the bottom edge.
            val bl = refPlaceable[FirstBaseline].takeIf { it != AlignmentLine.Unspecified } ?: refPlaceable.height
            val refInfo = BaselineRef(bl, refPlaceable.height)

            // Measure animated amount constrained to spaceForAmount
            val amountSize = amountSizes[amountIdx]
            // Key pairs size with remaining width; the same combination reuses its composition
            // across passes.
            val amtMeasurable = subcompose("amt_${amountSize.value}-$spaceForAmount") {
                AnimatedAmount(
                    amountSize = amountSize,
                    id = id,
                    amountTarget = amount,
                    formatBlock = currentFormat,
                    introAnimationBehavior = introAnimationBehavior,
                    increaseAnimationBehavior = increaseAnimationBehavior,
                    decreaseAnimationBehavior = decreaseAnimationBehavior,
                    amountTextStyle = amountTextStyle,
                    digitTiming = digitTiming,
                    visual = visual,
                    slotSize = slotSize,
                    dimmed = dimmed,
                    clipped = clipped,
                    padding = padding,
                    skipMeasure = skipMeasure,
                    wrap = wrap,
                    onIntroStarted = onIntroStarted,
                    overlay = overlay
                )
            }.firstOrNull() ?: throw IllegalStateException("AnimatedAmount subcompose produced no measurables")
            // Same constraint as the baseline reference, so both are measured against equal width.
            val amtPlaceable = amtMeasurable.measure(
                if (spaceForAmount == Int.MAX_VALUE) Constraints() else Constraints(maxWidth = spaceForAmount)
            )

            // Currency width counts only when hasCurrency, and space is already 0 otherwise.
            return Choice(
                amountIndex = amountIdx,
                amountPlaceable = amtPlaceable,
                amountRef = refInfo,
                currencyPlaceable = curPlaceable,
                spacePx = space,
                pairWidth = amtPlaceable.width + space + curWidth,
            )
        }

        // ======== SHOW LARGEST THAT FITS; STEP DOWN ONE SIZE PER PASS ========
        val amountIdx = (chosenIndexByWidth[availWidth] ?: 0).coerceIn(amountSizes.indices)
        // A width seen for the first time starts at index 0; coerceIn keeps a stored index valid
        // if the preset list got shorter.
        val choice = measureCandidateCurrency(amountIdx)
        // With sizes [20, 16, 12].sp, availWidth 200 and pairWidth 230 at 20.sp, index 1 is stored
        // and 16.sp is tried next; the overflowing choice is still laid out this pass. The index
        // never moves back up, stops at the smallest size even if it overflows, and unbounded
        // width never steps down.
        if (availWidth != Int.MAX_VALUE && choice.pairWidth > availWidth && amountIdx < amountSizes.lastIndex) {
            // Writing the state re-runs the measurement with the next smaller size
            chosenIndexByWidth[availWidth] = amountIdx + 1
        }

        // ======== LAYOUT WITH BASELINE ALIGNMENT ========
        // Rules:
        // - If hasCurrency == false: baseline = amount's baseline; place amount alone.
        // - If hasCurrency == true:  baseline = amount's baseline; the currency baseline
        //   sits currencyOffsetPx above the amount baseline.
        if (hasCurrency) {
            // Distance from the currency top to its baseline, or its height when no baseline is
            // reported.
            val currencyAboveBaseline = choice.currencyPlaceable[FirstBaseline]
                .takeIf { it != AlignmentLine.Unspecified } ?: choice.currencyPlaceable.height

            // Positive when the currency moves down, negative when the amount moves down
            val baselineDelta = choice.amountRef.baseline - currencyOffsetPx - currencyAboveBaseline
            // At most one of the two tops is non-zero, so the pair's top edge sits at y = 0.
            val amountTop = max(-baselineDelta, 0)
            val currencyTop = max(baselineDelta, 0)

            // Centered mode widens the layout to the full width but never narrower than the pair.
            val layoutWidth =
                if (centered && availWidth != Int.MAX_VALUE) max(availWidth, choice.pairWidth) else choice.pairWidth
            // Zero unless centering widened the layout, e.g. width 300 and pair 220 give 40.
            val startX = (layoutWidth - choice.pairWidth) / 2

            // The reported baseline is the amount's, shifted by amountTop, so parents align on the
            // amount rather than the currency.
            layout(
                width = layoutWidth,
                // Height: max over (currency, shifted amount)
                height = max(currencyTop + choice.currencyPlaceable.height, amountTop + choice.amountPlaceable.height),
                alignmentLines = mapOf(
                    FirstBaseline to (amountTop + choice.amountRef.baseline)
                )
            ) {
                // alignEnd puts the currency after the amount, otherwise it leads; placeRelative
                // mirrors both in right-to-left layouts.
                if (alignEnd) {
                    choice.amountPlaceable.placeRelative(startX, amountTop)
                    choice.currencyPlaceable.placeRelative(
                        startX + choice.amountPlaceable.width + choice.spacePx,
                        currencyTop
                    )
                } else {
                    choice.currencyPlaceable.placeRelative(startX, currencyTop)
                    choice.amountPlaceable.placeRelative(
                        startX + choice.currencyPlaceable.width + choice.spacePx,
                        amountTop
                    )
                }
            }
        } else {
            // Same centering rule as the paired case, applied to the amount alone.
            val layoutWidth = if (centered && availWidth != Int.MAX_VALUE) {
                max(availWidth, choice.amountPlaceable.width)
            } else {
                choice.amountPlaceable.width
            }
            layout(
                layoutWidth,
                choice.amountPlaceable.height,
                mapOf(FirstBaseline to choice.amountRef.baseline)
            ) {
                // Half the extra width centers the amount; it is 0 when the layout is exactly the
                // amount's width.
                choice.amountPlaceable.placeRelative((layoutWidth - choice.amountPlaceable.width) / 2, 0)
            }
        }
    }
}
