/*
 * Shows a prompt as a Material 3 suggestion chip with a subtle themed border and prompt colors.
 * The prompt is resolved to a string once, and that same string serves as the label and as the
 * value passed to onClick.
 */
@file:JvmName("PromptButtonKt")

package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ChipColors
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText.DynamicText

/**
 * The default RoundedCornerShape(50) rounds each corner by 50 percent of the size, which gives
 * pill-shaped ends.
 */
@Composable
fun PromptButton(
    prompt: DynamicText,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(50),
    border: BorderStroke = BorderStroke(
        KdsTheme.componentSemantics.borderWidth,
        KdsTheme.colors.border.prompt.subtle
    ),
    colors: ChipColors = SuggestionChipDefaults.suggestionChipColors(
        containerColor = KdsTheme.colors.background.prompt.default.color,
        labelColor = KdsTheme.colors.text.button.primary,
    ),
    enabled: Boolean = true,
    onClick: (String) -> Unit,
) {
    val text = prompt.resolveComposable()
    // No minimum touch target, so the chip keeps its own height
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        // When enabled is false, the chip ignores taps and draws with the disabled colors from
        // colors.
        SuggestionChip(
            onClick = { onClick(text) },
            label = { Text(text = text) },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            border = border,
        )
    }
}
