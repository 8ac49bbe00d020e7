/*
 * Builds the slot amount UI configuration during composition and keeps each part in remember, so
 * the same instances survive recomposition. When showDecimals is true, it combines fixed digit
 * timing, intro, increase and decrease behaviors and an initial-value provider into one animation
 * config. When showDecimals is false, the animation config is null. The outer result is rebuilt
 * only when the wrapped formatter or the animation config changes.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsPlaceholder
import com.selrinix.casino.ui.composables.slots.animationbehaviors.ConstantTailTicker
import com.selrinix.casino.ui.composables.slots.animationbehaviors.InstantTicker
import com.selrinix.casino.ui.composables.slots.animationbehaviors.RevealBlastIntro
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import kotlin.math.roundToLong

object SlotAmountUiConfigFactory {
    /**
     * Creates and remembers a slot amount UI configuration with its animation implementations
     */
    @Composable
    fun rememberSlotAmountUiConfig(
        formatNumeric: (Double) -> String,
        showDecimals: Boolean = true,
    ): SlotAmountUiConfig {
        // This is remembered with formatNumeric as its key, so the wrapper stays the same instance
        // until the caller passes a different formatter, and that change also rebuilds the result
        // at the end.
        val format: (Double) -> String = remember(formatNumeric) { { value: Double -> formatNumeric(value) } }
        val animationConfig: SlotAmountAnimationConfig? = if (showDecimals) {
            val digitTiming = remember {
                val phaseUsageSlider = 0.65
                // 0.65 × 350 = 227.5 rounds to 228, and 350 × 0.3 = 105. Both values fall inside
                // their clamps, so the timing becomes DigitTiming(6, 228, 340, 105).
                val flipTotalBase = (phaseUsageSlider * 350).roundToLong().coerceIn(60L, 800L)
                val startDelayIncrementMs = 340L
                val maxFlipPerStepMs = (350 * 0.3).roundToLong()
                    .coerceIn(20L, 160L)
                DigitTiming(6, flipTotalBase, startDelayIncrementMs, maxFlipPerStepMs)
            }
            val introBehavior = remember { RevealBlastIntro(2500) }
            val increaseBehavior = remember { ConstantTailTicker() }
            val decreaseBehavior = remember { InstantTicker() }
            val initialAmountValueProvider = remember { LevelsPlaceholder() }
            // These remember calls sit inside the if branch, so switching showDecimals to false
            // drops them, and switching back builds new instances.
            remember {
                SlotAmountAnimationConfig(
                    digitTiming = digitTiming,
                    snapVisual = SnapVisual.DIRECT_FLIP,
                    snapDirectFlipMs = digitTiming.flipTotalPerStepMs,
                    introBehavior = introBehavior,
                    increaseBehavior = increaseBehavior,
                    decreaseBehavior = decreaseBehavior,
                    initialAmountValueProvider = initialAmountValueProvider,
                )
            }
        } else null
        return remember(format, animationConfig) {
            SlotAmountUiConfig(
                formatNumeric = format,
                showDecimals = false,
                animateDecimals = false,
                minorUnitFactor = 100L,
                animation = animationConfig,
            )
        }
    }
}
