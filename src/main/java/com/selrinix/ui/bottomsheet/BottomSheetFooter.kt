/*
 * Lays out a bottom sheet footer as a vertical stack of one or two full-width buttons, with the
 * primary button first and the secondary button below it when one is given. FooterButton maps a
 * BottomSheetFooterButton's label, style, enabled flag and click handler onto a StyledButton.
 */
package com.selrinix.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.selrinix.ui.buttons.StyledButton

/**
 * Bottom sheet footer composable.
 *
 * @param primaryButton Primary action button
 * @param modifier Footer modifier
 * @param secondaryButton Optional secondary button
 */
@Composable
fun BottomSheetFooter(
    primaryButton: BottomSheetFooterButton,
    modifier: Modifier = Modifier,
    secondaryButton: BottomSheetFooterButton? = null,
) {
    // Dp.Unspecified for the minimum interactive size stops Material3 from growing the buttons
    // inside to the minimum touch target, so they keep their own height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        Column(modifier = modifier) {
            FooterButton(button = primaryButton)
            // A null secondary button adds nothing, which leaves the primary button alone in the
            // column.
            secondaryButton?.let { FooterButton(button = it) }
        }
    }
}

@Composable
fun FooterButton(button: BottomSheetFooterButton) {
    StyledButton(
        onClick = button.onClick,
        style = button.style,
        modifier = Modifier.fillMaxWidth(),
        enabled = button.isEnabled,
    ) {
        Text(text = button.text)
    }
}
