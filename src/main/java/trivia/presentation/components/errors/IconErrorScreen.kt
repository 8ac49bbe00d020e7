/*
 * Draws a full-screen error view from an IconErrorType. A close overlay pinned to the top end
 * calls onClose, while a centered column stacks the icon, the title, the description and, only
 * when buttonText is set, a button that calls onGoToHomepage. Text resources are resolved during
 * composition through resolveComposable, so they follow the current configuration. Every color,
 * spacing and type style here except the fixed sizes comes from KdsTheme, so the view follows the
 * active theme.
 */
package trivia.presentation.components.errors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.CommonButton
import trivia.presentation.components.GlassCloseOverlay

@Composable
fun IconErrorContent(
    errorType: ErrorType2.IconErrorType,
    onGoToHomepage :() -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The root fills the screen with the opaque primary surface, so nothing behind it shows
    // through; Center alignment positions the column, while the overlay sets its own alignment.
    Box(
        modifier = modifier
            .fillMaxSize() .background(
                KdsTheme.colorScheme.surface.primary,
                RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The overlay is declared before the column, so where the two overlap the column is drawn
        // on top of it.
        GlassCloseOverlay(
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(KdsTheme.semantics.spacingMedium),
            onClick = onClose
        )

        // Only horizontal padding is set, so the column keeps its content height and sits in the
        // vertical middle, with a medium gap between each pair of items.
        Column(
            modifier = Modifier
                .padding(horizontal = KdsTheme.semantics.spacingXLarge),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon has a fixed 40 dp size and shares the title's inverse primary tint.
            Icon(
                imageVector = ImageVector.vectorResource(errorType.iconRes),
                contentDescription = "",
                modifier = Modifier.size(40.dp),
                tint = KdsTheme.colorScheme.text.inverse.primary
            )

            Text(
                text = errorType.title.resolveComposable(),
                color = KdsTheme.colorScheme.text.inverse.primary,
                style = KdsTheme.typography.title.medium,
                textAlign = TextAlign.Center
            )


            // The secondary inverse color sets the description apart from the title above it.
            Text(
                text = errorType.description.resolveComposable(),
                color = KdsTheme.colorScheme.text.inverse.secondary,
                style = KdsTheme.typography.body.regular,
                textAlign = TextAlign.Center
            )

            // The button is sized 296 by 40 dp and gets large top padding on top of the column
            // gap, which pushes it further below the description. Its label is resolved and
            // uppercased, and the safe call keeps a null result from failing. It is always
            // enabled, so the disabled colors in ButtonColors are not used in this view.
            errorType.buttonText?.let { buttonText ->
                CommonButton(
                    style = ButtonStyle.CustomStyle(
                        buttonColors = ButtonColors(
                            selectedTextColor = KdsTheme.colorScheme.button().accent.content,
                            selectedBackgroundColor = KdsTheme.colorScheme.button().accent.container,
                            pressedBackgroundColor = KdsTheme.colorScheme.button().accent.container,
                            iconColor = KdsTheme.colorScheme.button().accent.content,
                            disableTextColor = KdsTheme.colorScheme.button().disabledContent,
                            disableBackgroundColor = KdsTheme.colorScheme.text.disabled,
                            unselectedTextColor = KdsTheme.colorScheme.foreground.tertiary,
                            unselectedBackgroundColor = KdsTheme.colorScheme.background().primary,
                        )
                    ),
                    onClick = onGoToHomepage,
                    modifier = Modifier
                    .padding(top = KdsTheme.semantics.spacingLarge)
                    .height(40.dp)
                    .width(296.dp),
                    text = buttonText.resolveComposable()?.uppercase(),
                    enabled = true,
                    leadingIcon = errorType.buttonIcon,
                )
            }

        }
    }

}
