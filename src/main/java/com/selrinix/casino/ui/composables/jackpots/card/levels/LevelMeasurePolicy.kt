/*
 * Chooses which of several text variants in items to show for a level within the incoming width
 * constraints, then sizes the layout and works out where its two parts go. Each candidate is
 * measured through measureCurrencyAmount. An index that fits is remembered in the shared cache
 * under a SizeKey built from the width, the spacing and hash codes of the inputs, so later passes
 * with the same key try that index first. The chosen AmountChoice then gives the total size and
 * offsets, which LevelPlacementBlock uses for placement.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.AlignmentLineKt
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import androidx.compose.ui.text.TextStyle

/**
 * Most constructor values are passed unchanged to each measureCurrencyAmount call. centered,
 * alignEnd and offset only affect the final size and offsets. The cache is written during
 * measurement, so every pass through this policy can change it.
 */
internal class LevelMeasurePolicy(
    private val hasSpacing: Boolean,
    private val spacing: Float,
    private val key: String,
    private val textStyle: TextStyle,
    private val items: List<String>,
    private val sections: List<*>,
    private val tag: String,
    private val reversed: Boolean,
    private val cache: SnapshotStateMap<SizeKey, Int>,
    private val centered: Boolean,
    private val alignEnd: Boolean,
    private val offset: Float,
    private val itemKey: Any,
    private val layoutKey: Long,
    private val state: MutableState<*>,
    private val enterAnimation: AnimationBehavior?,
    private val exitAnimation: AnimationBehavior?,
    private val changeAnimation: AnimationBehavior?,
    private val slotHelper: DigitTiming?,
    private val snapVisual: SnapVisual,
    private val slotSize: Long,
    private val dimmed: Boolean,
    private val clipped: Boolean,
    private val padding: Long,
    private val skipMeasure: Boolean,
    private val wrap: Boolean,
    private val onLayout: (() -> Unit)?,
    private val levelState: LevelState?,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureScope> {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureScope {
        // Int.MAX_VALUE is the value Compose uses for an unbounded maximum width, and it is tested
        // below to skip the fit search.
        val maxWidth: Int = constraints.maxWidth
        // This is zero when hasSpacing is false, whatever spacing holds; it is part of SizeKey, so
        // the same width with different spacing keeps its own cached index.
        val spacingPx = if (hasSpacing) scope.k1(spacing) else 0

        // The key holds the width together with hash codes of the text inputs, so each distinct
        // maxWidth stores its own chosen index.
        val sizeKey =
            SizeKey(
                maxWidth = maxWidth,
                currency = key.hashCode(),
                textStyle = textStyle.hashCode(),
                texts = items.hashCode(),
                template = sections.hashCode(),
                tag = tag.hashCode(),
                smallAmountFirst = reversed,
                hasSpacing = hasSpacing,
                spacingPx = spacingPx,
            )

        // Reuse the cached variant while it still fits; otherwise take the first variant that fits, or the last one.
        val item =
            if (maxWidth == Int.MAX_VALUE) {
                // With no width limit nothing can overflow, so variant 0 is measured directly and
                // recorded without comparing pairWidth.
                measureCurrencyAmount(
                    maxWidth,
                    spacingPx,
                    items,
                    sections,
                    scope,
                    constraints,
                    textStyle,
                    tag,
                    key,
                    itemKey,
                    layoutKey,
                    state,
                    enterAnimation,
                    exitAnimation,
                    changeAnimation,
                    slotHelper,
                    snapVisual,
                    slotSize,
                    dimmed,
                    clipped,
                    padding,
                    skipMeasure,
                    wrap,
                    onLayout,
                    levelState,
                    0,
                ).also { cache.put(sizeKey, 0) }
            } else {
                // Example: for variants with pairWidth 180, 120 and 90 at maxWidth 130 and no
                // entry, index 0 fails, index 1 fits and 1 is stored, so the next pass at 130
                // measures only index 1. If nothing fits, the last index is measured and stored
                // anyway. A stored index outside items.indices is ignored, and a stored index that
                // no longer fits restarts the scan at 0.
                cache.get(sizeKey)
                    ?.takeIf { idx -> idx in items.indices }
                    ?.let { cachedIndex ->
                        measureCurrencyAmount(
                            maxWidth,
                            spacingPx,
                            items,
                            sections,
                            scope,
                            constraints,
                            textStyle,
                            tag,
                            key,
                            itemKey,
                            layoutKey,
                            state,
                            enterAnimation,
                            exitAnimation,
                            changeAnimation,
                            slotHelper,
                            snapVisual,
                            slotSize,
                            dimmed,
                            clipped,
                            padding,
                            skipMeasure,
                            wrap,
                            onLayout,
                            levelState,
                            cachedIndex,
                        ).takeIf { item -> item.pairWidth <= maxWidth }
                    }
                    ?: (0 until items.size)
                        .firstNotNullOfOrNull { index ->
                            measureCurrencyAmount(
                                maxWidth,
                                spacingPx,
                                items,
                                sections,
                                scope,
                                constraints,
                                textStyle,
                                tag,
                                key,
                                itemKey,
                                layoutKey,
                                state,
                                enterAnimation,
                                exitAnimation,
                                changeAnimation,
                                slotHelper,
                                snapVisual,
                                slotSize,
                                dimmed,
                                clipped,
                                padding,
                                skipMeasure,
                                wrap,
                                onLayout,
                                levelState,
                                index,
                            ).takeIf { item -> item.pairWidth <= maxWidth }
                                ?.also {
                                    // Only an index whose variant fits is stored here; the final
                                    // fallback stores lastIndex even when it overflows.
                                    cache.put(sizeKey, index)
                                }
                        } ?: measureCurrencyAmount(
                        maxWidth,
                        spacingPx,
                        items,
                        sections,
                        scope,
                        constraints,
                        textStyle,
                        tag,
                        key,
                        itemKey,
                        layoutKey,
                        state,
                        enterAnimation,
                        exitAnimation,
                        changeAnimation,
                        slotHelper,
                        snapVisual,
                        slotSize,
                        dimmed,
                        clipped,
                        padding,
                        skipMeasure,
                        wrap,
                        onLayout,
                        levelState,
                        items.lastIndex,
                    ).also { cache.put(sizeKey, items.lastIndex) }
            }

        // referenceHeight is read from amountRef.baseline and is compared below with the baseline
        // of currencyPlaceable, which is held in size.
        val amountRef = item.amountRef
        val referenceHeight = amountRef.baseline
        val size = item.currencyPlaceable
        val pairWidth = item.pairWidth

        // Centered or end-aligned layouts take the whole bounded width, which leaves room to shift
        // the content. Otherwise the width follows pairWidth clamped into the constraints, which
        // also caps an overflowing last variant at maxWidth.
        val totalWidth =
            when {
                maxWidth == Int.MAX_VALUE -> pairWidth
                centered || alignEnd -> maxWidth
                else -> pairWidth.coerceIn(constraints.minWidth, maxWidth)
            }

        // When j0 reports Int.MIN_VALUE, size.b is used as the baseline instead.
        val baseline = size.j0(AlignmentLineKt.a).takeIf { it != Int.MIN_VALUE } ?: size.b
        // baselineShift is the larger of the two baselines; subtracting each side's own baseline
        // from it moves the side with the smaller one down by the difference.
        val baselineShift = maxOf(referenceHeight, baseline)
        val amountOffset = baselineShift - referenceHeight
        // Worked numbers: referenceHeight 30, baseline 20, size.b 26, amountRef.height 38 and an
        // offset term of 0 give baselineShift 30, amountOffset 0 and itemOffset 10 + (38 − 30 − 6)
        // = 12. In general, itemOffset + size.b equals amountOffset + amountRef.height plus the
        // offset term.
        val itemOffset =
            baselineShift -
                baseline +
                (
                    item.amountRef.height -
                        referenceHeight -
                        (size.b - baseline)
                ) + scope.k1(offset)
        // The height is the larger of each part's offset plus its b, and never less than
        // minHeight; with the numbers above and an amountPlaceable.b of 38, it is max(38, 12 + 26,
        // minHeight).
        val totalHeight = maxOf(amountOffset + item.amountPlaceable.b, itemOffset + size.b, constraints.minHeight)
        // At maxWidth 300 with pairWidth 200, centered gives 50 and alignEnd gives 100, and
        // centered wins when both flags are set. An overflowing pairWidth of 320 with alignEnd
        // would give −20, which coerceAtLeast turns into 0.
        val xOffset =
            when {
                maxWidth == Int.MAX_VALUE -> 0
                centered -> (totalWidth - pairWidth) / 2
                alignEnd -> totalWidth - pairWidth
                else -> 0
            }.coerceAtLeast(0)

        // LevelPlacementBlock receives xOffset as offset, itemOffset as trailingOffset and
        // amountOffset as gap.
        return MeasureScope.H1(scope, totalWidth, totalHeight, LevelPlacementBlock(reversed, item, xOffset, itemOffset, amountOffset))
    }
}
