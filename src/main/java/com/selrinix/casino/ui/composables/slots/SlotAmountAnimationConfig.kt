package com.selrinix.casino.ui.composables.slots

import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsPlaceholder
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual

/**
 * Animation configuration of a slot amount display.
 */
data class SlotAmountAnimationConfig(
    val digitTiming: DigitTiming,
    val snapVisual: SnapVisual,
    val snapDirectFlipMs: Long,
    val introBehavior: AnimationBehavior,
    val increaseBehavior: AnimationBehavior,
    val decreaseBehavior: AnimationBehavior,
    val initialAmountValueProvider: LevelsPlaceholder,
)
