/*
 * Draws a circular radio button. Colors are picked from the style by enabled and selected state,
 * and a spring animation scales the inner dot between 0 and 1. The outer box is clipped to a
 * circle, filled, outlined and made clickable. RadioButtonInnerDrawer paints the inner dot behind
 * the content and reads the animated scale during drawing. Sizes come from RadioButtonSizes in dp,
 * and the inner diameter is converted to pixels for the drawer.
 */
@file:JvmName("RadioButtonKt")

package com.selrinix.ui.components.radioButton

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.selrinix.ui.components.radioButton.models.RadioButtonSizes
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    radioButtonStyle: RadioButtonStyle,
) {
    val colors = radioButtonStyle.colors()
    val dimensions = radioButtonStyle.dimensions()

    // Each of the three colors is chosen the same way: enabled first, then selected, giving one of
    // four variants. A disabled selected button uses the disabledSelected entries.
    val outerCircleColor = if (enabled) {
        if (selected) colors.selectedOuterColor else colors.unselectedOuterColor
    } else {
        if (selected) colors.disabledSelectedOuterColor else colors.disabledUnselectedOuterColor
    }

    val innerCircleColor = if (enabled) {
        if (selected) colors.selectedInnerColor else colors.unselectedInnerColor
    } else {
        if (selected) colors.disabledSelectedInnerColor else colors.disabledUnselectedInnerColor
    }

    val outerCircleBorderColor = if (enabled) {
        if (selected) colors.selectedOuterBorderColor else colors.unselectedOuterBorderColor
    } else {
        if (selected) colors.disabledSelectedOuterBorderColor else colors.disabledUnselectedOuterBorderColor
    }

    val interactionSource = remember { MutableInteractionSource() }

    // The State object, not its value, is passed to the drawer, so the remember below keeps one
    // drawer while the animation runs.
    val innerScale = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = spring(),
        label = "customRadioInnerScale",
    )

    val borderWidth = RadioButtonSizes.outerCircleStrokeWidth.dp

    val innerCircleSizePx = with(LocalDensity.current) {
        (RadioButtonSizes.innerCircleSize.dp).toPx()
    }

    // The total diameter is the inner dot plus padding and stroke on both sides. With an inner
    // size of 10, padding of 3 and stroke of 2, it would be 10 + 6 + 4 = 20dp.
    val totalSize = (
        RadioButtonSizes.innerCircleSize.dp +
            RadioButtonSizes.outerCirclePadding.dp * 2 +
            RadioButtonSizes.outerCircleStrokeWidth.dp * 2
        )

    // Clipping comes first in the chain so the rectangular background and the bounded ripple are
    // cut to the circle.
    Box(
        modifier = modifier
            .size(totalSize)
            .clip(CircleShape)
            .background(
                color = Color(outerCircleColor.toULong()),
                shape = RectangleShape,
            )
            .border(
                width = borderWidth,
                color = Color(outerCircleBorderColor.toULong()),
                shape = CircleShape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = onClick,
            )
            .drawBehind(
                remember(innerCircleSizePx, innerCircleColor, innerScale) {
                    RadioButtonInnerDrawer(
                        size = innerCircleSizePx,
                        color = innerCircleColor.toULong(),
                        scale = innerScale,
                    )
                },
            ),
    )
}
