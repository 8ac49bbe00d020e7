/*
 * Draws a rounded, shadowed and bordered snackbar row holding a style icon, a wrapping title, an
 * optional text action and a close button. The title's layout callback writes into a remembered
 * flag through SnackbarStateUpdater. When the title wraps past one line, the action drops to the
 * row's bottom and the dismiss button moves to its top. Otherwise both stay vertically centered.
 * Because the flag is Compose state, the new alignment takes effect on the next recomposition.
 */
package com.selrinix.ui.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.ShadowSpec
import com.raltefen.kds.utils.kdsShadow
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.ui.buttons.StyledButton
import com.selrinix.ui.buttons.TextButton
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isNotEmpty

// Multi-line snackbars move the action to the bottom of the row.
@Composable
fun RowScope.SnackbarAction(
    enabled: Boolean,
    label: UiText,
    colors: SnackbarColors,
    onClick: () -> Unit
) {
    val textSemantics = KdsTheme.getTextSemantics()
    // The enabled argument only picks the alignment; the button itself is always enabled.
    StyledButton(
        onClick = onClick,
        style = ButtonStyle.Text,
        modifier = Modifier
            .height(textSemantics.controlSize)
            .align(if (enabled) Alignment.Bottom else Alignment.CenterVertically),
        contentPadding = PaddingValues(
            horizontal = KdsTheme.getSemanticsLocal().spacingM,
            vertical = KdsTheme.getSemanticsLocal().spacingXs
        ),
        enabled = true,
        content = {
            Text(
                text = label.asString(),
                color = colors.contentColor,
            )
        }
    )
}

// Multi-line snackbars pin the dismiss button to the top of the row.
@Composable
fun RowScope.DismissButton(
    onClick: () -> Unit,
    dismissButtonEnabled: Boolean,
) {
    // A square sized to the text control size, showing only a close icon with no content
    // description.
    TextButton(
        Modifier
            .size(KdsTheme.getTextSemantics().controlSize)
            .align(if (dismissButtonEnabled) Alignment.Top else Alignment.CenterVertically),
        UiText.EmptyText,
        ButtonStyle.Text,
        false,
        { Icon(Icons.Filled.Close, contentDescription = null) },
        onClick
    )
}

@Composable
fun CustomSnackbar(
    title: UiText,
    modifier: Modifier,
    actionTitle: UiText = UiText.EmptyText,
    style: SnackbarStyle,
    onActionClick: () -> Unit = {},
    onDismissClick: () -> Unit,
) {
    val shape = RoundedCornerShape(KdsTheme.getCornerRadii().radiusL)
    val colors = style.colors()
    // Starts false, so the first layout is always single-line; remember keeps the value across
    // recompositions.
    val isMultiLine = remember { mutableStateOf(false) }
    // Width is kept between 344 and 480 dp. IntrinsicSize.Max makes the row as tall as its tallest
    // child, which gives Top and Bottom alignment room to differ. The shadow and background are
    // drawn before the border, and padding is applied inside the border.
    Row(
        modifier = modifier
            .widthIn(min = 344.dp, max = 480.dp)
            .height(IntrinsicSize.Max)
            .kdsShadow(shape, ShadowSpec.Elevated)
            .background(colors.containerColor, shape)
            .border(1.dp, colors.borderColor, shape)
            .padding(style.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().spacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        style.Icon()
        // weight(1f) gives the title all the width left after the icon and buttons, so long text
        // wraps rather than pushing the buttons out. The updater is remembered so one instance is
        // reused across recompositions.
        Text(
            text = title.asString(),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = KdsTheme.getSemanticsLocal().spacingS),
            color = colors.contentColor,
            onTextLayout = remember { SnackbarStateUpdater(isMultiLine) },
            style = KdsTheme.getTypographyScheme().base.regular,
        )
        // The action button appears only when actionTitle is not empty.
        if (actionTitle.isNotEmpty()) {
            SnackbarAction(isMultiLine.value, actionTitle, colors, onActionClick)
        }
        DismissButton(onDismissClick, isMultiLine.value)
    }
}
