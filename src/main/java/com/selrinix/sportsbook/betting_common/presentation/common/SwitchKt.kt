/*
 * Draws an animated toggle whose track color, thumb position and thumb rotation each ease over 300
 * ms whenever checked flips. The caller owns the state: a tap only reports the inverted value
 * through onCheckedChange, so the switch moves once the caller passes the new checked value back.
 * Accessibility semantics follow checked and enabled, and a disabled switch also shows an icon
 * over its thumb.
 */
@file:JvmName("SwitchKt")

package com.selrinix.sportsbook.betting_common.presentation.common

import BranoLio.ui.models.CardSurfaceHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * Default track size of 46 by 24 dp, used when the caller passes no trackWidth or trackHeight.
 */
val TrackWidth = 46.dp
val TrackHeight = 24.dp

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    trackWidth: Dp = TrackWidth,
    trackHeight: Dp = TrackHeight,
    enabled: Boolean = true
) {
    // Only the target color is chosen here; the animation below eases from the previous target
    // toward it.
    val backgroundColor =
        if (checked) CardSurfaceHandler.currentKdsColors().switchChecked.value else CardSurfaceHandler.currentKdsColors().switchUnchecked.track.value
    val switchBackgroundColor by animateColorAsState(
        backgroundColor,
        tween(durationMillis = 300), label = "switchBackgroundColor"
    )
    // Horizontal bias of the thumb: -1 at the start, 1 at the end
    val thumbOffset by animateFloatAsState(
        if (checked) 1f else -1f,
        tween(durationMillis = 300), label = "thumbPosition"
    )
    // One full turn on checking and back to 0 on unchecking, so the thumb spins while sliding but
    // always ends upright.
    val thumbRotation by animateFloatAsState(
        if (checked) 360f else 0f,
        tween(durationMillis = 300), label = "thumbRotation"
    )
    val trackShape = RoundedCornerShape(KdsTheme.componentSemantics.switchTrackRadius)
    val thumbShape = RoundedCornerShape(KdsTheme.componentSemantics.switchThumbRadius)
    // Background comes before clip and clickable after it, so the ripple stays inside the rounded
    // track; padding comes last, so it insets only the thumb area and not the touch area.
    Box(
        modifier =
            modifier
                .size(trackWidth, trackHeight)
                .semantics(mergeDescendants = false) {
                    if (!enabled) {
                        disabled()
                    }
                    // Screen readers get On or Off from checked, while the clickable below
                    // supplies the toggle action.
                    toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
                }
                .background(
                    color = switchBackgroundColor,
                    shape = trackShape
                )
                .clip(trackShape)
                .clickable(
                    interactionSource = null,
                    indication = ripple(),
                    enabled = enabled
                ) { onCheckedChange(!checked) }
                .padding(
                    KdsTheme.semantics.switchPadding
                )
    ) {
        // BiasAlignment maps the animated offset across the padded track: -1 sits at the start, 1
        // at the end, and 0, reached halfway through the animation, centers the thumb.
        Box(
            modifier =
                Modifier
                    .size(KdsTheme.textSemantics.switchThumbSize)
                    .graphicsLayer {
                        // The rotation is read inside the graphicsLayer block, so each animation
                        // frame updates only the layer and does not lay the thumb out again.
                        rotationZ = thumbRotation
                    }
                    .background(
                        color = KdsTheme.colorScheme.switchColors().thumb.color,
                        shape = thumbShape
                    )
                    .align(BiasAlignment(thumbOffset, 0f))
        ) {
            // The disabled icon fills the thumb with no content description, since the semantics
            // above already mark the switch disabled.
            if (!enabled) {
                Image(
                    painterResource(R.drawable.ic_switch_disabled),
                    null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
