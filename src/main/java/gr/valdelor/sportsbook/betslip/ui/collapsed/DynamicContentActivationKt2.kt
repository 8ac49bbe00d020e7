/*
 * Wraps content in a rounded surface box that plays a phased activation sequence when it goes from
 * unselected to selected. A phase state drives an effect keyed on it, and each branch sets the
 * next phase until the sequence returns to Idle. While the phase is not Idle, a HighlightPill with
 * the sliding ActivationTitle is drawn over the content. The content gets its alpha as a lambda so
 * callers can read it inside graphicsLayer.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.annotation.RawRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.normalizeUppercase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fades the text in while sliding it up from one full text height below its resting place. Both
 * start when it enters composition.
 */
@Composable
internal fun ActivationTitle(text: String, modifier: Modifier) {
    val titleAlpha = remember { Animatable(0f) }
    val titleOffset = remember { Animatable(1f) }

    // Title slides in while fading in
    LaunchedEffect(Unit) {
        // Alpha runs in a child coroutine so it plays alongside the offset animation, which the
        // effect's own coroutine awaits.
        launch { titleAlpha.animateTo(1f) }
        titleOffset.animateTo(0f)
    }

    Text(
        text = text.normalizeUppercase(),
        modifier = modifier.graphicsLayer {
            alpha = titleAlpha.value
            // An offset of 0.5 on text 20 px tall draws it 10 px lower.
            translationY = titleOffset.value * size.height
        },
        color = KdsTheme.colors.text.accent.primary,
        maxLines = 1,
        style = KdsTheme.typography.label.bold,
    )
}

@Composable
internal fun DynamicContentActivationBox(
    isSelected: Boolean,
    isEligible: Boolean,
    @RawRes animationRes: Int,
    title: String,
    onActivationStarted: () -> Unit,
    content: @Composable BoxScope.(contentAlpha: () -> Float) -> Unit,
) {
    // The sequence runs Idle, then BorderAnimating, then BadgePopAnimating, then
    // ContentFadeAnimating, then back to Idle.
    var phase by remember { mutableStateOf(ActivationPhase.Idle) }
    // Starts equal to isSelected, so a box that is already selected on first composition does not
    // animate.
    var wasSelected by remember { mutableStateOf(isSelected) }

    val contentAlpha = remember { Animatable(1f) }
    val badgeAlpha = remember { Animatable(0f) }

    val currentOnActivationStarted by rememberUpdatedState(onActivationStarted)

    // Detect the deselect-to-select transition
    val shouldActivate = isSelected && !wasSelected && isEligible
    // Deselecting sets Idle, which restarts the phase effect and cancels any animation in flight,
    // leaving the alpha values partway.
    LaunchedEffect(isSelected) {
        wasSelected = isSelected
        if (shouldActivate) {
            phase = ActivationPhase.BorderAnimating
            currentOnActivationStarted()
        } else if (!isSelected) {
            phase = ActivationPhase.Idle
        }
    }

    // Run transition animations when phase changes
    LaunchedEffect(phase) {
        // Assigning phase at the end of a branch restarts this effect with the new key. Any
        // outside phase change cancels the running branch.
        when (phase) {
            ActivationPhase.BorderAnimating -> {
                // Only a wait. The pill is already composed, since the phase is not Idle, while
                // badgeAlpha normally stays at 0.
                delay(ACTIVATION_BORDER_DURATION_MS)
                phase = ActivationPhase.BadgePopAnimating
            }
            ActivationPhase.BadgePopAnimating -> {
                // Badge pops in with bounce + content fades out
                coroutineScope {
                    launch {
                        badgeAlpha.animateTo(
                            targetValue = 1f,
                            animationSpec = keyframes {
                                durationMillis = ACTIVATION_BADGE_DURATION_MS.toInt()
                                0f at 0
                                // Overshoots, then settles. With a 500 ms duration, the badge
                                // would reach 1.05 at 300 ms and 1 at 500 ms.
                                1.05f at (ACTIVATION_BADGE_DURATION_MS * 0.6f).toInt()
                                1f at ACTIVATION_BADGE_DURATION_MS.toInt()
                            },
                        )
                    }
                    launch {
                        contentAlpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = ACTIVATION_BADGE_DURATION_MS.toInt(),
                                easing = LinearEasing,
                            ),
                        )
                    }
                }
                phase = ActivationPhase.ContentFadeAnimating
            }
            ActivationPhase.ContentFadeAnimating -> {
                // Content fades in, badge fades out
                coroutineScope {
                    launch {
                        badgeAlpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = ACTIVATION_CONTENT_FADE_DURATION_MS.toInt(),
                                easing = LinearEasing,
                            ),
                        )
                    }
                    launch {
                        contentAlpha.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = ACTIVATION_CONTENT_FADE_DURATION_MS.toInt(),
                                easing = LinearEasing,
                            ),
                        )
                    }
                }
                // Ends the cycle, which removes the pill and makes the content alpha lambda return
                // 1f.
                phase = ActivationPhase.Idle
            }
            else -> Unit
        }
    }

    // Container
    val itemShape = RoundedCornerShape(KdsTheme.radii.medium)
    val boxModifier = Modifier
        .fillMaxWidth()
        .clip(itemShape)
        .background(KdsTheme.colors.surface.primary, itemShape)

    Box(modifier = boxModifier) {
        // Idle forces 1f so values left by an interrupted run never dim idle content.
        content { if (phase == ActivationPhase.Idle) 1f else contentAlpha.value }

        // Activation pill shown over the content while the activation runs
        if (phase != ActivationPhase.Idle) {
            // Fills the box over the content. The lambda sets Idle, which ends the sequence early.
            HighlightPill(
                animationRes,
                Modifier
                    .matchParentSize()
                    .graphicsLayer { alpha = badgeAlpha.value.coerceIn(0f, 1f) },
                null,
                { phase = ActivationPhase.Idle },
            ) {
                ActivationTitle(text = title, modifier = Modifier)
            }
        }
    }
}
