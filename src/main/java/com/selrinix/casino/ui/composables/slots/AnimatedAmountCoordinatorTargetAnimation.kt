/*
 * Starts an animation toward a new target unless that target already matches the current amount or
 * an intro is blocking or playing. In those two intro cases the target goes into
 * queuedTargetAfterIntro, overwriting any earlier queued value, so only the latest one is kept.
 * Otherwise the direction of change picks the increase or decrease behavior, and runAmountBehavior
 * does the stepping.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual

/**
 * Animates toward one target value with the increase or decrease behavior.
 * While the intro is blocking or playing, the target is queued instead.
 */
internal suspend fun runTargetAnimation(
    targetAnimatedValue: Long,
    animatedAmountValue: MutableState<Long>,
    blockTargetAnimationUntilIntroCompletes: MutableState<Boolean>,
    queuedTargetAfterIntro: MutableState<Long>,
    isIntroPlaying: MutableState<Boolean>,
    increaseBehavior: State<AnimationBehavior>,
    decreaseBehavior: State<AnimationBehavior>,
    digitAnimationCycle: MutableIntState,
    snapVisual: SnapVisual,
    shouldSuppressNextFlip: MutableState<Boolean>,
    shouldDirectFlipNext: MutableState<Boolean>,
) {
    // This check runs before the intro checks, so a target equal to the value already shown is
    // never queued.
    if (targetAnimatedValue == animatedAmountValue.readAmount()) return
    if (blockTargetAnimationUntilIntroCompletes.value) {
        queuedTargetAfterIntro.value = targetAnimatedValue
        return
    }
    // Either the block flag or the playing flag on its own is enough to queue the target.
    if (isIntroPlaying.value) {
        queuedTargetAfterIntro.value = targetAnimatedValue
        return
    }
    val startValue = animatedAmountValue.readAmount()
    // Only a strictly greater target uses increaseBehavior; for example, going from 500 to 200
    // uses decreaseBehavior. Equal values cannot reach this point.
    val updateBehavior =
        if (targetAnimatedValue > startValue) {
            increaseBehavior.value
        } else {
            decreaseBehavior.value
        }

    runAmountBehavior(
        animatedAmountValue = animatedAmountValue,
        digitAnimationCycle = digitAnimationCycle,
        snapVisual = snapVisual,
        shouldSuppressNextFlip = shouldSuppressNextFlip,
        shouldDirectFlipNext = shouldDirectFlipNext,
        behavior = updateBehavior,
        startValue = startValue,
        targetValue = targetAnimatedValue,
    )
}
