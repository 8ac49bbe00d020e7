package com.selrinix.ui.buttons

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.raltefen.kds.KdsTheme

/**
 * Composable that displays a button with the specified [content], [onClick], [modifier], and [style].
 * The default value for [shape] is a rounded corner shape; without a [border], one is drawn in the
 * style's border colour.
 */
@Composable
fun StyledButton(
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(KdsTheme.semanticsLocal.controlSpacing),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = KdsTheme.semanticsLocal.controlSpacing,
        vertical = KdsTheme.semanticsLocal.controlVerticalSpacing
    ),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // An explicit border replaces the style's border entirely; the default border width comes from
    // the theme and its colour follows the enabled state.
    val resolvedBorder = border ?: BorderStroke(
        KdsTheme.componentSemantics.borderWidth,
        style.borderColor(enabled).value
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = style.buttonColors(currentComposer),
        elevation = null,
        border = resolvedBorder,
        contentPadding = contentPadding,
        content = { content() },
    )
}
