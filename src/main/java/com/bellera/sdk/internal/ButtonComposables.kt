/*
 * Renders a full-width button, capped at 400 dp, that wraps the Material 3 Button with fixed
 * primary colors, rounded corners and an uppercased label. A preview shows it with a sample label.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ButtonDefaults

/**
 * Design-time preview only; its click handler does nothing.
 */
@Preview
@Composable
fun ContinueButtonPreview() {
    Button(
        label = "Continuer",
        onClick = { },
    )
}

/**
 * Callers can set a corner radius in dp through shape, but colors and text style stay fixed. The
 * other parameters pass straight through to the Material 3 Button.
 */
@Composable
fun Button(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    shape: Dp? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
) {
    // widthIn comes before fillMaxWidth, so the button fills the available width only up to 400
    // dp; on a 600 dp wide parent it is 400 dp wide.
    val modifier1 = modifier
        .widthIn(max = 400.dp)
        .fillMaxWidth(fraction = 1.0f)
    // With no shape radius the corners are 7 percent of the button's size. The label is
    // uppercased, so "Continuer" shows as "CONTINUER".
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier1,
        enabled = enabled,
        shape = shape?.let { RoundedCornerShape(it) } ?: RoundedCornerShape(
            percent = 7
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = lightColorScheme.primary,
            contentColor = lightColorScheme.onPrimary,
            // disabled state keeps the colors, with a half transparent container
            disabledContainerColor = lightColorScheme.primary.copy(alpha = 0.5f),
            disabledContentColor = lightColorScheme.onPrimary,
        ),
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            Text(
                text = label.uppercase(),
                style = MaterialTheme.typography.labelMedium,
            )
        },
    )
}
