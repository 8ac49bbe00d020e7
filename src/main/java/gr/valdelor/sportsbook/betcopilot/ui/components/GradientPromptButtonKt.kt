/*
 * Draws a one-line, tappable prompt pill: a leading icon and the prompt text sit in a row, with a
 * horizontally graded border over the container color. The prompt is resolved once per
 * composition, and that same string is passed to onClick.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText.DynamicText

/**
 * In the default border, the two middle stops share gradientMiddle, so that color holds flat
 * between 0.5271 and 0.6687 of the width.
 */
@Composable
fun GradientPromptButton(
    prompt: DynamicText,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = GradientPromptShape,
    border: BorderStroke = BorderStroke(
        KdsTheme.componentSemantics.borderWidth,
        Brush.horizontalGradient(
            0.2083f to KdsTheme.colors.text.gradientStart,
            0.5271f to KdsTheme.colors.text.gradientMiddle,
            0.6687f to KdsTheme.colors.text.gradientMiddle,
            0.9167f to KdsTheme.colors.text.gradientEnd,
        )
    ),
    containerColor: Color = KdsTheme.colors.background.prompt.default.color,
    contentColor: Color = KdsTheme.colors.text.button.primary,
    enabled: Boolean = true,
    onClick: (String) -> Unit,
) {
    val text = prompt.resolveComposable()

    // Clip comes after border, so only the background and the tap ripple are cut to the shape;
    // clickable comes before padding, so the padded area can be tapped too.
    Row(
        modifier = modifier
            .border(border, shape)
            .clip(shape)
            .background(containerColor, shape)
            .clickable(enabled = enabled) { onClick(text) }
            .padding(
                horizontal = KdsTheme.semantics.buttonHorizontalPadding,
                vertical = KdsTheme.semantics.buttonVerticalPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.buttonItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint is fixed to the primary button text color rather than contentColor, so a custom
        // contentColor recolors only the text; a null contentDescription leaves only the text for
        // accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_ai_stars),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.icon),
            tint = KdsTheme.colors.text.button.primary
        )

        Text(
            text = text,
            color = contentColor,
            maxLines = 1,
            style = KdsTheme.typography.label.small,
        )
    }
}
