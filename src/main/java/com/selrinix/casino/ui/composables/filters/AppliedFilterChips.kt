/*
 * Draws the chip shown for an applied filter and a non-clickable placeholder sized like one.
 * AppliedFilterChip puts the label on a bordered rounded surface that carries a test tag and calls
 * onClick when clicked. FilterChipContainer fills its shape with the colour returned by a lambda
 * while drawing, so a colour held in animated state repaints the fill without rebuilding the row.
 * It takes its size from invisible content laid out inside it.
 */
@file:JvmName("AppliedFilterChips")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.utils.primitives.hasText

@Composable
fun AppliedFilterChip(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "casinoAppliedFilterRoot",
) {
    Surface(
        modifier = modifier
            .testTag(testTag)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        color = KdsTheme.colorScheme.surface.primary,
        border = BorderStroke(1.dp, KdsTheme.colorScheme.border.neutral.subtle),
    ) {
        Text(text = label)
    }
}

@Composable
fun FilterChipContainer(
    color: () -> Color,
    modifier: Modifier = Modifier,
    label: String?,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Clipping first keeps the fill inside the rounded corners. Padding comes after drawBehind, so
    // the fill also covers the padded area. The 100dp minimum width applies only when
    // label.hasText() is true.
    Row(
        modifier = modifier
            .clip(shape)
            .drawBehind { drawOutline(shape.createOutline(size, layoutDirection, this), color()) }
            .then(if (label.hasText()) Modifier.widthIn(min = 100.dp) else Modifier)
            .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Invisible content gives the placeholder the size of a real chip
        Text(
            text = label ?: "",
            modifier = Modifier.alpha(0f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.medium,
        )
        // The hidden 16dp spacer adds width after the text, separated from it by the row's 4dp
        // spacing. With an empty label and no minimum width, the placeholder is 12 + 0 + 4 + 16 +
        // 8 = 40dp wide.
        Spacer(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically)
                .alpha(0f)
        )
    }
}
