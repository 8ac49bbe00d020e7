/*
 * Builds chip rows in Compose: a filled chip, an outlined chip and a selectable chip whose colors
 * follow a selected flag. The filled and outlined chips both place their optional icon and label
 * through ChipSlots, so each draws the icon first, then the label, inside a vertically centered
 * Row. The selectable chip instead gives its leading, label and trailing slots their own content
 * colors. Those colors animate between the unselected and selected values of a FilterChipColors.
 */
@file:JvmName("ChipComposables")

package com.selrinix.ui.chips

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Basic chip with a clipped background
@Composable
fun Chip(
    label: @Composable (() -> Unit),
    color: Color,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    enabled: Boolean = true,
    alignment: Arrangement.Horizontal = Arrangement.spacedBy(3.dp),
    icon: @Composable (() -> Unit)? = null
) {
    // Clip comes before background so the fill takes the shape's rounded corners, and padding
    // comes last so the content sits inset inside the colored area.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color)
            .padding(contentPadding),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ChipSlots emits into this Row's scope, so the arrangement spacing applies between icon
        // and label.
        ChipSlots(label, icon)
    }
}

// Selectable chip whose colors follow the selection state
@Composable
fun SelectableChip(
    label: @Composable () -> Unit,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    border: BorderStroke,
    modifier: Modifier,
    colors: FilterChipColors,
    shape: RoundedCornerShape,
    selected: Boolean,
    animated: Boolean = true,
    alignment: Arrangement.Horizontal = Arrangement.spacedBy(3.dp),
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
) {

    // Colors change over 100 ms, or at once when animation is off
    val animation = remember(animated) {
        // Keyed on animated, so the spec is rebuilt only when that flag flips, not on every
        // recomposition.
        if (animated) tween<Color>(durationMillis = 100, easing = LinearEasing) else snap<Color>()
    }

    // Each color field is turned into a Color from its packed ULong value; when selected flips,
    // all four colors animate toward their new targets with the same spec.
    val containerColor by animateColorAsState(
        Color((if (!selected) colors.containerColor else colors.selectedContainerColor).toULong()), animationSpec = animation)
    val labelColor by animateColorAsState(
        Color((if (!selected) colors.labelColor else colors.selectedLabelColor).toULong()), animationSpec = animation)
    val leadingColor by animateColorAsState(
        Color((if (!selected) colors.leadingIconColor else colors.selectedLeadingIconColor).toULong()), animationSpec = animation)
    val trailingColor by animateColorAsState(
        Color((if (!selected) colors.trailingIconColor else colors.selectedTrailingIconColor).toULong()), animationSpec = animation)

    Row(
        modifier = modifier
            .then(if (!selected) Modifier.border(border.width, border.brush, shape) else Modifier)
            .background(containerColor, shape)
            .clip(shape)
            .selectable(selected = selected, enabled = true, role = Role.Checkbox, onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingContent != null) {
            // Providing LocalContentColor lets content that reads it, such as Material3 Text or
            // Icon, take the animated slot color without its own color argument.
            CompositionLocalProvider(LocalContentColor provides leadingColor, content = leadingContent)
        }
        CompositionLocalProvider(LocalContentColor provides labelColor, content = label)
        if (trailingContent != null) {
            CompositionLocalProvider(LocalContentColor provides trailingColor, content = trailingContent)
        }
    }
}

// Outlined chip drawn with a colored border
@Composable
fun ElevatedChip(
    label: @Composable () -> Unit,
    color: Color,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    borderWidth: Dp,
    shape: RoundedCornerShape,
    enabled: Boolean = true,
    alignment: Arrangement.Horizontal = Arrangement.spacedBy(3.dp),
    icon: @Composable (() -> Unit)?,
) {
    Row(
        modifier = modifier
            .border(borderWidth, color, shape)
            .padding(contentPadding),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChipSlots(
            label = label,
            icon = icon
        )
    }
}

// Helper composable for shared slot logic
@Composable
fun ChipSlots(
    label: @Composable (() -> Unit),
    icon: @Composable (() -> Unit)?
) {
    // A null icon emits nothing, so the label alone fills the row.
    icon?.invoke()
    label()
}
