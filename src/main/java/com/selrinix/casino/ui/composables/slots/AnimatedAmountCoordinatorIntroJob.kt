/*
 * Runs runIntroSequence so that the shared activeIntroJob handle is reset to null however the
 * intro ends: by normal return, by a thrown error or by coroutine cancellation. The intro flags,
 * queued target, behaviors, snap visual and flip flags are passed straight through to
 * runIntroSequence.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import kotlinx.coroutines.Job

/**
 * Runs full intro playback and always clears [activeIntroJob] on exit.
 */
internal suspend fun runIntroJob(
    onIntroStarted: () -> Unit,
    isIntroPlaying: MutableState<Boolean>,
    animatedAmountValue: MutableState<Long>,
    introBehavior: State<AnimationBehavior>,
    digitAnimationCycle: MutableIntState,
    snapVisual: SnapVisual,
    shouldSuppressNextFlip: MutableState<Boolean>,
    shouldDirectFlipNext: MutableState<Boolean>,
    hasPlayedIntroThisSession: MutableState<Boolean>,
    blockTargetAnimationUntilIntroCompletes: MutableState<Boolean>,
    queuedTargetAfterIntro: MutableState<Long>,
    increaseBehavior: State<AnimationBehavior>,
    decreaseBehavior: State<AnimationBehavior>,
    activeIntroJob: MutableState<Job?>,
) {
    // The try covers the whole sequence, so a cancellation raised at any suspension point inside
    // it still reaches the finally block.
    try {
        // Every parameter except onIntroStarted's caller-facing callback and activeIntroJob is
        // shared state owned by the caller and forwarded as-is.
        runIntroSequence(
            onIntroStarted = onIntroStarted,
            isIntroPlaying = isIntroPlaying,
            animatedAmountValue = animatedAmountValue,
            introBehavior = introBehavior,
            digitAnimationCycle = digitAnimationCycle,
            snapVisual = snapVisual,
            shouldSuppressNextFlip = shouldSuppressNextFlip,
            shouldDirectFlipNext = shouldDirectFlipNext,
            hasPlayedIntroThisSession = hasPlayedIntroThisSession,
            blockTargetAnimationUntilIntroCompletes = blockTargetAnimationUntilIntroCompletes,
            queuedTargetAfterIntro = queuedTargetAfterIntro,
            increaseBehavior = increaseBehavior,
            decreaseBehavior = decreaseBehavior,
        )
    } finally {
        // After this coroutine leaves, activeIntroJob reads null, including after cancellation;
        // any exception still propagates once the reset is done.
        activeIntroJob.value = null
    }
}
