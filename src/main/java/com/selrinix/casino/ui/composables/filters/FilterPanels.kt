/*
 * Draws a small rounded square that acts as a check mark, plus a row that pairs it with a one-line
 * label. CheckboxWithLabel passes its checked flag on as the square's visible flag and makes the
 * whole row the click target. It calls onCheckedChange with no argument, so the caller must flip
 * and hold the checked state itself. AnimatedFilterPanel keeps no state of its own: its colours,
 * its selected semantics and the inner spacer's fade and scale animation all follow visible on
 * each recomposition.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.CasinoTypography

@Composable
fun AnimatedFilterPanel(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    KdsTheme.colorScheme
    val shape = RoundedCornerShape(4.dp)
    // When visible, the fill and the border both use the accent colour, so the square reads as
    // solid; otherwise it shows the base surface fill with a subtle border.
    val backgroundColor =
        if (visible) KdsTheme.colorScheme.accent.primary else KdsTheme.colorScheme.surface.base.primary
    val borderColor = if (visible) KdsTheme.colorScheme.accent.primary else KdsTheme.colorScheme.border.subtle

    Box(
        modifier = modifier
            .clip(shape)
            .size(18.dp)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .background(backgroundColor)
            .then(Modifier)
            .semantics(mergeDescendants = true) { selected = visible }
            .padding(KdsTheme.spacing.s)
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(spring(stiffness = 10000f)) + scaleIn(spring(stiffness = 10000f)),
            exit = fadeOut(spring(stiffness = 10000f)) + scaleOut(spring(stiffness = 10000f)),
            content = {
                Spacer(
                    modifier = Modifier
                        .padding(0.dp)
                        .size(18.dp)
                )
            }
        )
    }
}

@Composable
fun CheckboxWithLabel(
    label: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier,
    testTag: String,
) {
    Row(
        modifier = modifier
            .testTag(testTag)
            .clickable(onClick = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedFilterPanel(
            visible = checked,
            modifier = Modifier.testTag("casinoCheckBoxWithLabelCheckbox")
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The label is limited to one line and ends in an ellipsis, so long text never pushes the
        // row taller.
        Text(
            text = label,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = CasinoTypography.body14,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .testTag("casinoCheckBoxWithLabelTitle")
                .align(Alignment.CenterVertically)
        )
    }
}
