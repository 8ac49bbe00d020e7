package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual

/**
 * Publishes a single emitted amount step.
 *
 * When [advanceDigitCycle] is set, `digitAnimationCycle.intValue` is
 * incremented. When [applyVisual] is set, the flip flags are updated
 * according to [snapVisual].
 */
internal fun applyAmountStep(
    amount: Long,
    advanceDigitCycle: Boolean,
    applyVisual: Boolean,
    animatedAmountValue: MutableState<Long>,
    digitAnimationCycle: MutableIntState,
    snapVisual: SnapVisual,
    shouldSuppressNextFlip: MutableState<Boolean>,
    shouldDirectFlipNext: MutableState<Boolean>,
) {
    // The amount is published before the cycle bump and flags, so observers reacting to the cycle
    // already see the new amount.
    animatedAmountValue.value = amount
    if (advanceDigitCycle) {
        digitAnimationCycle.intValue++
    }
    if (applyVisual) {
        // The two flip flags are kept mutually exclusive: setting one always clears the other.
        when (snapVisual) {
            SnapVisual.SUPPRESS -> {
                shouldSuppressNextFlip.value = true
                shouldDirectFlipNext.value = false
            }

            SnapVisual.DIRECT_FLIP -> {
                shouldDirectFlipNext.value = true
                shouldSuppressNextFlip.value = false
            }

            // Leaves both flags untouched, so a flag set by an earlier step stays in effect.
            SnapVisual.STEP_THROUGH -> Unit
        }
    }
}
