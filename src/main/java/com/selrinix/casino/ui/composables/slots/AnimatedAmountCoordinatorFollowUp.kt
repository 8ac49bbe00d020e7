/*
 * Resumes the amount animation toward a deferred target, starting from whatever value
 * animatedAmountValue holds at call time. The stepping, digit-cycle counting and flip-flag
 * handling are left to runAmountBehavior, driven by the given follow-up behavior.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual

/**
 * Continues from the currently visible amount to a deferred target value.
 */
internal suspend fun runFollowUpAnimation(
    followUpBehavior: AnimationBehavior,
    deferredTarget: Long,
    animatedAmountValue: MutableState<Long>,
    digitAnimationCycle: MutableIntState,
    snapVisual: SnapVisual,
    shouldSuppressNextFlip: MutableState<Boolean>,
    shouldDirectFlipNext: MutableState<Boolean>,
) {
    // The start is read when this call is made, so steps already published by an earlier animation
    // become the origin of this one.
    runAmountBehavior(
        animatedAmountValue = animatedAmountValue,
        digitAnimationCycle = digitAnimationCycle,
        snapVisual = snapVisual,
        shouldSuppressNextFlip = shouldSuppressNextFlip,
        shouldDirectFlipNext = shouldDirectFlipNext,
        behavior = followUpBehavior,
        startValue = animatedAmountValue.readAmount(),
        targetValue = deferredTarget,
    )
}
