/*
 * Draws a rounded, bordered box whose fill animates between two colours when the selection
 * changes, and whose optional index label scales in when selected. StateBoxItem feeds isSelected
 * both to a colour transition and to ScaleInAnimation. ScaleInAnimation animates one scale value
 * on a graphics layer and composes its content only while visible.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * Scales [content] in when [visible] changes; the content is only shown while [visible] is true.
 */
@Composable
fun ScaleInAnimation(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // remember keeps the Animatable across recompositions, and because it starts at 0, an item
    // that is selected on first composition grows from nothing.
    val scale = remember { Animatable(0f) }
    // Keyed on visible, so each change cancels the running animation and starts a 150 ms tween
    // toward the new target.
    LaunchedEffect(visible) {
        scale.animateTo(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(
                durationMillis = 150,
                easing = FastOutSlowInEasing
            )
        )
    }

    Box(
        modifier = Modifier
            .graphicsLayer { scaleX = scale.value; scaleY = scale.value }
    ) {
        // The content leaves as soon as visible turns false, so the shrink back to 0 runs on an
        // empty box and is not seen.
        if (visible) {
            content()
        }
    }
}

@Composable
fun StateBoxItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    index: Int?,
    borderColor: Color,
    selectedColor: Color,
    contentColor: Color,
    notSelectedColor: Color
) {
    // Animate the background color of the box when selection changes
    val backgroundTransition = updateTransition(isSelected, label = "")
    val backgroundColor by backgroundTransition.animateColor(
        targetValueByState = { isSel: Boolean ->
            if (isSel) selectedColor else notSelectedColor
        }
    )

    // Clip to rounded corners, fill with the animated color and draw the border
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        ScaleInAnimation(visible = isSelected) {
            // Display the index if provided
            index?.let {
                // A null index leaves the box with only its colour and border.
                Text(
                    text = it.toString(),
                    color = contentColor
                )
            }
        }
    }
}
