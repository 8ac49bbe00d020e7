/*
 * Wraps the shared button content in the design system's default paddings, folds the loading flag
 * into the enabled state and drops Material's minimum touch size.
 */
package com.selrinix.sportsbook.betting_common.presentation.button

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.buttons.ButtonStyle

/**
 * Themed button of the design system.
 *
 * @param text Text to display
 * @param loading Whether the button is loading; a loading button is not enabled
 */
@Composable
internal fun KdsButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    selected: Boolean = true,
    padding: PaddingValues = PaddingValues(
        horizontal = KdsTheme.semantics.buttonHorizontalPadding,
        vertical = KdsTheme.semantics.buttonVerticalPadding
    ),
) {
    // Loading counts as disabled: enabled true with loading true gives isEnabled false, which
    // drives both the container color and the state ButtonContent receives.
    val isEnabled = enabled && !loading
    val containerColor = style.containerColorState(isEnabled, currentComposer, 0)
    // Providing 0.dp removes the extra space Material 3 adds to reach a minimum touch size, so the
    // button is exactly its padded content size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        ButtonContent(modifier, onClick, style, padding, isEnabled, loading, selected, text, containerColor)
    }
}
