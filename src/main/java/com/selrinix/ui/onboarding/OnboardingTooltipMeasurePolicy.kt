/*
 * Measures tooltip content against the first registered anchor rect. With a rect and a Start or
 * End pointer position, it works out a direction flag and an edge x from the arrow values,
 * measures every child at one fixed width, and leaves placement to OnboardingPlaceablesLayout.
 * Otherwise children are measured loosely and placed through OnboardingBlock. Both paths report
 * the full max constraints as the layout size.
 */
package com.selrinix.ui.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min
import kotlin.math.roundToInt

class OnboardingTooltipMeasurePolicy(
    private val state: OnboardingBoundsRegistry,
    private val padding: Float,
    private val pointerPosition: OnboardingPointerPosition,
    private val layoutDirection: LayoutDirection,
    private val arrowOffset: Float,
    private val arrowSize: Float,
    private val maxWidth: Float,
    private val anchorSize: MutableState<Offset>,
    private val pointerOffset: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Anchor rect shifted by the negated offset and grown by the padding on every side
        val bounds = state.boundsMap.rects.firstOrNull()?.translate(-anchorSize.value)?.run {
            val px = I1(padding)
            Rect(left = left - px, top = top - px, right = right + px, bottom = bottom + px)
        }
        // Dropping the minimums lets fallback children measure smaller than the parent's minimum
        // size.
        val maxSize = constraints.copy(minWidth = 0, minHeight = 0)
        // End is reversed in LTR and Start in RTL, so the flag follows the visual side. Center
        // yields null, which sends measuring to the fallback path.
        val derivedReversed = when (pointerPosition) {
            OnboardingPointerPosition.Center -> null
            OnboardingPointerPosition.End -> layoutDirection == LayoutDirection.Ltr
            OnboardingPointerPosition.Start -> layoutDirection == LayoutDirection.Rtl
        }
        if (bounds != null && derivedReversed != null) {
            val arrowOffsetPx = I1(arrowOffset)
            val arrowSizePx = I1(arrowSize)
            // Example: the x of bounds.b() is 100, I1 gives 20 and 10, and maxWidth is 400. Not
            // reversed, end is 80 and start is 400-10-80=310. Reversed, end is 120 and start is
            // 110.
            val constraintEnd = if (derivedReversed) {
                bounds.b().x + arrowOffsetPx
            } else {
                bounds.b().x - arrowOffsetPx
            }
            // Reversed, the available width is the space left of the edge minus the arrow size.
            // Otherwise it is the space right of the edge minus the arrow size.
            val constraintStart = if (derivedReversed) {
                constraintEnd - arrowSizePx
            } else {
                (constraints.maxWidth - arrowSizePx - constraintEnd)
            }

            // An infinite maxWidth means no cap. The clamp turns a negative available width into 0
            // and never exceeds the constraint width.
            val fixedWidth = when {
                maxWidth != Float.POSITIVE_INFINITY -> min(constraintStart, I1(maxWidth))
                else -> constraintStart
            }.roundToInt().coerceIn(0, constraints.maxWidth)

            // Equal min and max widths force every child to exactly fixedWidth, with height still
            // free up to maxHeight.
            val placeables = measurables.map {
                it.measure(
                    Constraints(
                        maxWidth = fixedWidth,
                        minWidth = fixedWidth,
                        maxHeight = constraints.maxHeight
                    )
                )
            }

            val width = constraints.maxWidth

            val height = constraints.maxHeight
            return H1(width = width, height = height) {
                // constraintEnd is passed as the start offset, so a reversed child ends at that
                // edge and a non-reversed child begins there.
                OnboardingPlaceablesLayout(
                    placeables = placeables,
                    reversed = derivedReversed,
                    startOffset = constraintEnd,
                    constraints = constraints,
                    anchorBounds = bounds,
                    verticalOffset = pointerOffset
                ).invoke(this)
            }
        }

        // Reached for Center, or when no rect is registered; in the second case bounds is null
        // when handed to OnboardingBlock.
        val placeables = measurables.map {
            it.measure(maxSize)
        }

        return H1(
            width = constraints.maxWidth,
            height = constraints.maxHeight
        ) {
            OnboardingBlock(
                anchorBounds = bounds,
                placeables = placeables,
                constraints = constraints,
                verticalOffset = pointerOffset
            ).invoke(this)
        }
    }
}
