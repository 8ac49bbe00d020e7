/*
 * Draws the see more / see less button; its label and test tag switch on expanded, while its fill
 * and border animate between theme colours when pressed or hovered. One remembered
 * MutableInteractionSource is handed to Button, which reports press and hover into it, and is read
 * back as state to drive both colour animations. A click only calls onClick, so the caller owns
 * expanded and must flip it for the label to change.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun ExpandCollapseButton(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps a single source across recompositions; a fresh one on each pass would drop
    // the press and hover state the Button reports.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Pressed and hovered count alike, so a hover with no press already switches to primary fill
    // and borderActive border.
    val isActive = isPressed || isHovered

    // animateColorAsState fades toward each new target instead of jumping; the label only names
    // the animation for tooling.
    val buttonContainerColor by animateColorAsState(
        targetValue = when {
            isActive -> KdsTheme.colorScheme.primary
            else -> KdsTheme.colorScheme.secondary
        },
        label = "expandCollapseButtonContainerColor",
    )
    val borderColor by animateColorAsState(
        targetValue = when {
            isActive -> KdsTheme.colorScheme.borderActive
            else -> KdsTheme.colorScheme.border
        },
        label = "expandCollapseButtonBorderColor",
    )

    // Disabled colours are supplied but no enabled flag is passed, so Button stays at its default
    // enabled state. Zero content padding and a fixed 40.dp height leave the text's layout to the
    // button's own centring.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonContainerColor,
            contentColor = KdsTheme.colorScheme.text.primary,
            disabledContainerColor = KdsTheme.colorScheme.background.disabled,
            disabledContentColor = KdsTheme.colorScheme.text.disabled,
        ),
        shape = RoundedCornerShape(KdsTheme.dimensions.radius),
        modifier = modifier
            .height(40.dp)
            .testTag(
                if (expanded) "casinoSeeLessButton"
                else "casinoSeeMoreButton"
            ),
        border = BorderStroke(KdsTheme.dimensions.borderWidth, borderColor),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource,
    ) {
        // Label and test tag follow the same expanded flag, e.g. expanded true gives see less with
        // casinoSeeLessButton.
        Text(
            text = stringResource(
                if (expanded) R.string.casino_filters___see_less
                else R.string.casino_filters___see_more,
            ),
        )
    }
}
