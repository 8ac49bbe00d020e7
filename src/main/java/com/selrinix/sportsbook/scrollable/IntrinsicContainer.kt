/*
 * Shows content in a vertically scrolling column and overlays fading gradient strips, in the given
 * color, along its top and bottom edges. IntrinsicLayout reads the caller's ScrollState flags
 * canScrollBackward and canScrollForward and passes them to AnimatedBackdrop. Each strip therefore
 * appears only while more content lies beyond its edge.
 */
package com.selrinix.sportsbook.scrollable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The elevation value becomes the height of each gradient strip, 24.dp unless the caller passes
 * another.
 */
@Composable
public fun IntrinsicLayout(
    color: Color,
    modifier: Modifier,
    elevation: Dp = 24.dp,
    state: ScrollState,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // The height is set to the children's minimum intrinsic height rather than the incoming
    // maximum, so the box sizes itself from its content instead of stretching to the full
    // available height.
    Box(
        modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f).verticalScroll(state),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
        // This is placed after the column so the Box draws the strips above the content. At scroll
        // offset 0 only the bottom strip shows, at the maximum offset only the top one shows, and
        // in between both show.
        AnimatedBackdrop(color, elevation, state.canScrollBackward, state.canScrollForward)
    }
}

// Gradient edges that fade in while the content can still scroll towards the top or the bottom.
@Composable
private fun BoxScope.AnimatedBackdrop(color: Color, padding: Dp, visibleTop: Boolean, visibleBottom: Boolean) {
    AnimatedVisibility(
        visible = visibleTop,
        modifier = Modifier.align(Alignment.TopCenter),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The gradient is opaque at the top edge and fades to transparent toward the content.
        Box(
            modifier = Modifier.fillMaxWidth(1f).height(padding).background(Brush.verticalGradient(listOf(color, Color.Transparent)))
        )
    }
    AnimatedVisibility(
        visible = visibleBottom,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // This is the reverse gradient, transparent toward the content and opaque at the bottom
        // edge.
        Box(
            modifier = Modifier.fillMaxWidth(1f).height(padding).background(Brush.verticalGradient(listOf(Color.Transparent, color)))
        )
    }
}
