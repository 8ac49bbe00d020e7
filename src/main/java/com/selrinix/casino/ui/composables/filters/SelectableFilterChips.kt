/*
 * Draws one tappable filter chip whose background and border colours ease between selected and
 * unselected theme colours. Both colours share one 60ms linear tween, so a toggle finishes its
 * transition quickly. The chip also reports its selected state to accessibility services.
 */
@file:JvmName("SelectableFilterChips")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
fun SelectableFilterChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    testTag: String,
) {
    val animation = tween<Color>(durationMillis = 60, easing = LinearEasing)

    // animateColorAsState starts at the first target without animating. Each time selected flips,
    // it tweens toward the new target, so the chip shows the change gradually rather than
    // instantly.
    val buttonBackground by animateColorAsState(
        targetValue = if (selected) {
            KdsTheme.colorScheme.chip.background.selected
        } else {
            KdsTheme.colorScheme.chip.background.unselected
        },
        animationSpec = animation,
    )

    val chipBorderColor by animateColorAsState(
        targetValue = if (selected) {
            KdsTheme.colorScheme.border.neutral.strong
        } else {
            KdsTheme.colorScheme.border.muted.primary
        },
        animationSpec = animation,
    )

    val buttonHeight = 50.dp

    val textColor = KdsTheme.colorScheme.text.neutral.secondary
    val squircle8 = RoundedCornerShape(8.dp)

    // Merging descendants makes the label and the selected flag read as one node. The fixed 50dp
    // height keeps every chip the same height whatever its label.
    Surface(
        modifier = modifier
            .height(buttonHeight)
            .clickable { onClick() }
            .testTag(testTag)
            .semantics(mergeDescendants = true) { this.selected = selected },
        shape = squircle8,
        color = buttonBackground,
        border = BorderStroke(1.dp, chipBorderColor),
    ) {
        Text(
            text = label,
            color = textColor
        )
    }
}
