/*
 * Provides three composables for the pre-event header: a pulsing dot, a notification bell that can
 * show that dot, and a live-stats button. The bell and the stats button emit nothing when
 * isEnabled is false, so the caller's layout gets no space for them. Both take clicks without a
 * visual press indication, and both are tagged so tests can find them.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun pulseIndicator(modifier: Modifier) {
    // The transition runs for as long as this composable stays in composition and restarts when it
    // re-enters.
    val infiniteTransition = rememberInfiniteTransition(label = "onboarding_pulse")
    // Scale rises from 1 to 1.8 over 1200 ms, then Restart snaps it back to 1, so the dot grows
    // and resets with no shrinking phase.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200),
            repeatMode = RepeatMode.Restart
        ),
        label = "onboarding_pulse_scale"
    )

    // Both dots share the outer box's indicator size, so the animated dot sits exactly over the
    // static one.
    Box(
        modifier =
            modifier
                .size(KdsTheme.sizes.indicator)
    ) {
        // Static dot
        Box(
            modifier =
                Modifier
                    .size(KdsTheme.sizes.indicator)
                    .clip(CircleShape)
                    .background(KdsTheme.colors.surface.accent.primary)
        )
        // Dot that grows with the pulse animation
        Box(
            modifier =
                Modifier
                    .size(KdsTheme.sizes.indicator)
                    .testTag("pre_event_notifications_pulse")
                    .graphicsLayer {
                        // Scaling inside graphicsLayer changes only drawing, not layout, so the
                        // growing dot spills past the box without moving its neighbours, and the
                        // animated value is read at draw time rather than on each recomposition.
                        scaleX = scale
                        scaleY = scale
                    }
                    .clip(CircleShape)
                    .background(KdsTheme.colors.surface.accent.primary)
        )
    }
}

@Composable
fun notificationBell(
    isEnabled: Boolean,
    isSelected: Boolean,
    showPulse: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The early return happens before any layout is emitted, so a disabled bell leaves no gap.
    if (!isEnabled) return

    val sizes = KdsTheme.sizes

    Box(
        modifier = modifier
            .size(sizes.button)
            .testTag("pre_event_notifications_bell")
            .semantics { selected = isSelected }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // A filled bell marks the selected state and an outline bell the unselected one.
        val painter = painterResource(if (isSelected) R.drawable.ic_bell_filled else R.drawable.ic_bell_outline)

        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(sizes.icon),
            tint = KdsTheme.colors.content.neutral.primary
        )

        // The pulse is drawn in the bell's top-end corner, over the icon.
        if (showPulse) {
            pulseIndicator(Modifier.align(Alignment.TopEnd))
        }
    }
}

@Composable
fun liveStatsButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    if (!isEnabled) return
    val sizes = KdsTheme.sizes
    Box(
        modifier = modifier
            .width(sizes.button)
            .fillMaxHeight()
            .background(KdsTheme.colors.surface.neutral.subtle.primary)
            .testTag("pre_event_stats_button")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_live_stats_v2),
            contentDescription = null,
            modifier = Modifier.size(sizes.icon),
            tint = KdsTheme.colors.content.neutral.secondary
        )
    }
}
