/*
 * Draws a centered, vertically stacked error state: an optional icon, a title, a subtitle and a
 * retry button, with colors, spacing and text styles read from the theme. The caller supplies
 * every string and the retry callback, so the composable keeps no state of its own and only
 * reports taps through onRetry.
 */
@file:JvmName("ErrorViewKt")

package trivia.presentation.components.errors

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R

import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.Button
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonStyle

@Composable
fun ErrorView(
    @DrawableRes iconRes: Int?,
    title: String,
    subtitle: String,
    buttonText: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null iconRes skips the icon, so the title becomes the first child and no spacing gap
        // is left above it.
        if (iconRes != null) {
            // Tinted with the same color as the title so the icon and heading read as one unit.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(40.dp),
                tint = KdsTheme.getColorScheme().getText().neutral.primary
            )
        }

        Text(
            text = title,
            color = KdsTheme.getColorScheme().getText().neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.getSemanticsLocalB().heading.small
        )

        // The secondary text color and the body style set the subtitle below the title in
        // emphasis.
        Text(
            text = subtitle,
            color = KdsTheme.getColorScheme().getText().neutral.secondary,
            textAlign = TextAlign.Center,
            style = KdsTheme.getSemanticsLocalB().body.medium
        )

        // The pressed background equals the resting one, so a press shows only as the border
        // switching to the highlight color. Because enabled is always true here, the disabled
        // colors are never used by this view. The top padding adds a second sectionSpacing on top
        // of the column's own gap, doubling the space above the button.
        Button(
            style = ButtonStyle.CustomStyle(
                tonalColors = ButtonColors(
                    contentColor = KdsTheme.getColorScheme().button().inverted.content,
                    backgroundColor = KdsTheme.getColorScheme().button().inverted.background,
                    backgroundColorPressed = KdsTheme.getColorScheme().button().inverted.background,
                    backgroundColorOnDisable = KdsTheme.getColorScheme().button().inverted.content,
                    border = KdsTheme.getColorScheme().button().outline,
                    borderPressed = KdsTheme.getColorScheme().getText().highlight,
                    borderOnDisable = KdsTheme.getColorScheme().border.disabled,
                    spinnerPressed = KdsTheme.getColorScheme().icon.accent,
                )
            ),
            onClick = onRetry,
            modifier = Modifier
                .padding(top = KdsTheme.getSemanticsLocal().sectionSpacing)
                .height(40.dp)
                .width(296.dp),
            text = buttonText,
            enabled = true,
            leadingIcon = R.drawable.ic_refresh_clockwise
        )
    }
}
