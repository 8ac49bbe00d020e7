/*
 * Shows a money amount as rolling slot-machine digits and animates it whenever the amount changes.
 * The displayed value lives in digitAmount as the amount multiplied by targetUnits, and the label
 * divides it back before formatting. For each id, an intro coroutine may run once. Amounts that
 * arrive while the intro is pending or running are parked in pendingTarget and drained when it
 * ends. Other changes go through a LaunchedEffect that picks the increase or decrease behavior.
 * Every animation step writes the displayed value, bumps digitState and sets the snap flags, and
 * the renderer clears those flags through onSnapFinished.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.utils.textUnitOf
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsPlaceholder
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedAmountCoordinator(
    id: Any,
    amount: Long,
    format: (Double) -> String,
    introAnimationBehavior: AnimationBehavior,
    increaseAnimationBehavior: AnimationBehavior,
    decreaseAnimationBehavior: AnimationBehavior,
    fontSize: Long,
    fontFamily: FontFamily,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    digitTiming: DigitTiming,
    visual: SnapVisual,
    durationMs: Long,
    animated: Boolean,
    visible: Boolean,
    delayMs: Long,
    enabled: Boolean,
    selected: Boolean,
    onIntroStarted: () -> Unit,
    levels: LevelsPlaceholder?
) {
    // Amounts are animated in scaled units; the scale never drops below 1.
    val targetUnits = (if (visible) delayMs else 1L).coerceAtLeast(1L)
    val currentFormat = rememberUpdatedState(format)
    val currentIntroBehavior = rememberUpdatedState(introAnimationBehavior)
    val currentIncreaseBehavior = rememberUpdatedState(increaseAnimationBehavior)
    val currentDecreaseBehavior = rememberUpdatedState(decreaseAnimationBehavior)
    val introAllowed = enabled && selected
    val runEntryAnimation = remember(id) {
        levels != null && animated && enabled
    }
    val initialAmount = remember(id) { amount }
    // Example: 250 starts at 50, 120 at 20, 15 at 5, 5 at 4, and 0 stays 0. Without an entry
    // animation, the real amount is used unchanged.
    val introStartAmount = remember(id) {
        if (runEntryAnimation) {
            // The intro starts slightly below the real amount so that it visibly rolls up to it.
            val offsetAmount = if (initialAmount <= 0L) {
                initialAmount
            } else {
                initialAmount - when {
                    initialAmount >= 200L -> 200L
                    initialAmount >= 150L -> 150L
                    initialAmount >= 100L -> 100L
                    initialAmount >= 10L -> 10L
                    else -> 1L
                }
            }
            offsetAmount.coerceIn(0L, initialAmount)
        } else {
            initialAmount
        }
    }
    // Holds scaled units. Example: visible with delayMs 100 and introStartAmount 4 gives 400.
    val digitAmount = remember(id) { mutableStateOf(introStartAmount * targetUnits) }

    val digitState = remember(id) { mutableIntStateOf(0) }
    // Unlike the id-keyed state around them, the snap flags are not reset when id changes.
    val snapUp = remember { mutableStateOf(false) }
    val snapDown = remember { mutableStateOf(false) }
    val entryComplete = remember(id) { mutableStateOf(false) }
    val introRunning = remember(id) { mutableStateOf(false) }
    val pendingTarget = remember(id) { mutableStateOf<Long?>(null) }
    // Starts true only when the entry animation applies, so the first LaunchedEffect run parks the
    // real amount instead of animating to it.
    val introPending = remember(id) { mutableStateOf(runEntryAnimation) }
    val scaledAmount = amount * targetUnits
    val scope = rememberCoroutineScope()
    val introJob = remember(id) { mutableStateOf<Job?>(null) }

    // Runs during composition. The null check on introJob and the running and complete flags keep
    // recompositions from starting a second intro for the same id.
    if (animated && introAllowed && !entryComplete.value && !introRunning.value && introJob.value == null) {
        introJob.value = scope.launch {
            runIntroSequence(
                onIntroStarted = onIntroStarted,
                introRunning = introRunning,
                displayedAmount = digitAmount,
                introAnimationBehavior = currentIntroBehavior,
                digitState = digitState,
                visual = visual,
                snapUp = snapUp,
                snapDown = snapDown,
                entryComplete = entryComplete,
                introPending = introPending,
                pendingTarget = pendingTarget,
                increaseAnimationBehavior = currentIncreaseBehavior,
                decreaseAnimationBehavior = currentDecreaseBehavior
            )
            // Clears the job after the intro returns, so the guard above sees that no intro is in
            // flight.
            introJob.value = null
        }
    }

    // A new key cancels any running animation here and restarts with the latest scaled target.
    LaunchedEffect(id, scaledAmount, targetUnits) {
        // Only introPending and introRunning are read here, and only at launch. A change that
        // arrives mid-intro is stored and later picked up by runDeferredTargetIfNeeded.
        if (introPending.value || introRunning.value) {
            // Applied once the intro has finished.
            pendingTarget.value = scaledAmount
        } else if (scaledAmount != digitAmount.readAmount()) {
            // Direction decides the behavior. Example: displayed 400 with target 500 uses the
            // increase behavior, and target 300 uses the decrease behavior.
            val behavior = if (scaledAmount > digitAmount.readAmount()) {
                currentIncreaseBehavior.value
            } else {
                currentDecreaseBehavior.value
            }
            runAmountBehavior(
                displayedAmount = digitAmount,
                digitState = digitState,
                visual = visual,
                snapUp = snapUp,
                snapDown = snapDown,
                behavior = behavior,
                from = digitAmount.readAmount(),
                to = scaledAmount
            )
        }
    }

    // Converts units back to the amount for the formatter. Example: 450 units with targetUnits 100
    // formats 4.5.
    val displayedLabel = remember(digitAmount.readAmount(), targetUnits) {
        currentFormat.value(digitAmount.readAmount().toDouble() / targetUnits)
    }
    val showIntro = introRunning.value && !entryComplete.value
    // Remembered once, so the renderer always receives the same lambda instance.
    val onSnapFinished = remember {
        {
            snapUp.value = false
            snapDown.value = false
        }
    }

    SlotAmountRenderer.SlotAmountText(
        displayedLabel,
        digitState.intValue,
        Color(fontSize.toULong()),
        fontFamily,
        fontWeight,
        textUnitOf(letterSpacing),
        digitTiming,
        false,
        showIntro,
        visual,
        snapUp.value,
        snapDown.value,
        durationMs,
        onSnapFinished
    )
}

/**
 * Plain read of the state value.
 */
internal fun MutableState<Long>.readAmount(): Long = value

internal suspend fun runAmountBehavior(
    displayedAmount: MutableState<Long>,
    digitState: MutableIntState,
    visual: SnapVisual?,
    snapUp: MutableState<Boolean>,
    snapDown: MutableState<Boolean>,
    behavior: AnimationBehavior,
    from: Long,
    to: Long
) {
    // Each callback compares against the value shown before the write, so the snap flags give the
    // direction of this single step. They stay false when visual is null.
    behavior.animate(from, to) { value, _, _ ->
        snapUp.value = visual != null && value > displayedAmount.value
        snapDown.value = visual != null && value < displayedAmount.value
        displayedAmount.value = value
        // Bumped on every step, so the renderer gets a new number even when the value repeats.
        digitState.intValue++
    }
}

/**
 * Animates to any amount queued while the intro ran, then returns once nothing is queued.
 */
private suspend fun runDeferredTargetIfNeeded(
    pendingTarget: MutableState<Long?>,
    displayedAmount: MutableState<Long>,
    increaseAnimationBehavior: State<AnimationBehavior>,
    decreaseAnimationBehavior: State<AnimationBehavior>,
    digitState: MutableIntState,
    visual: SnapVisual?,
    snapUp: MutableState<Boolean>,
    snapDown: MutableState<Boolean>
) {
    // Clears the slot before animating. A target stored during this animation is taken on the next
    // pass, and only the latest stored value is kept.
    while (true) {
        val nextTarget = pendingTarget.value ?: return
        pendingTarget.value = null
        // Skips a target that already equals the display and keeps checking for newer ones.
        if (nextTarget == displayedAmount.readAmount()) continue
        val behavior = if (nextTarget > displayedAmount.value) increaseAnimationBehavior.value else decreaseAnimationBehavior.value
        coroutineScope {
            runAmountBehavior(
                displayedAmount = displayedAmount,
                digitState = digitState,
                visual = visual,
                snapUp = snapUp,
                snapDown = snapDown,
                behavior = behavior,
                from = displayedAmount.readAmount(),
                to = nextTarget
            )
        }
    }
}

/**
 * Runs the intro, marks entry complete and then drains queued targets. introRunning stays true for
 * the whole sequence.
 */
internal suspend fun runIntroSequence(
    onIntroStarted: () -> Unit,
    introRunning: MutableState<Boolean>,
    displayedAmount: MutableState<Long>,
    introAnimationBehavior: State<AnimationBehavior>,
    digitState: MutableIntState,
    visual: SnapVisual?,
    snapUp: MutableState<Boolean>,
    snapDown: MutableState<Boolean>,
    entryComplete: MutableState<Boolean>,
    introPending: MutableState<Boolean>,
    pendingTarget: MutableState<Long?>,
    increaseAnimationBehavior: State<AnimationBehavior>,
    decreaseAnimationBehavior: State<AnimationBehavior>
) {
    introRunning.value = true
    try {
        onIntroStarted()
        // Waits one frame plus 50 ms before reading the start value, so the value is read only
        // after that pause.
        awaitFrame()
        delay(50L)
        val startAmount = displayedAmount.readAmount()
        // Passes the same value as both ends. What is shown here is left entirely to the intro
        // behavior.
        runAmountBehavior(
            displayedAmount = displayedAmount,
            digitState = digitState,
            visual = visual,
            snapUp = snapUp,
            snapDown = snapDown,
            behavior = introAnimationBehavior.value,
            from = startAmount,
            to = startAmount
        )
        // Set before the deferred drain. introRunning is still true, so the LaunchedEffect keeps
        // queuing new amounts, and the loop below consumes them.
        entryComplete.value = true
        introPending.value = false
        runDeferredTargetIfNeeded(
            pendingTarget = pendingTarget,
            displayedAmount = displayedAmount,
            increaseAnimationBehavior = increaseAnimationBehavior,
            decreaseAnimationBehavior = decreaseAnimationBehavior,
            digitState = digitState,
            visual = visual,
            snapUp = snapUp,
            snapDown = snapDown
        )
    } finally {
        // Runs on cancellation too, so a cancelled intro does not leave the intro flag shown.
        introRunning.value = false
    }
}
