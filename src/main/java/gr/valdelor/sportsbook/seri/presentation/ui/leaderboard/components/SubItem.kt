/*
 * Builds a single row with a title, an info icon and a subtitle aligned to the right. A click is
 * accepted only when onClick is non-null, and it passes the title back to the caller. The
 * indication is null, so taps show no ripple. The textStyle parameter styles only the subtitle.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun SubItem(
    modifier: Modifier,
    title: String,
    subTitle: String,
    iconModifier: Modifier,
    textStyle: TextStyle = TextStyles.Caption1,
    onClick: ((String) -> Unit)? = null,
) {
    // The interaction source is remembered, so the same instance is kept across recompositions
    // instead of a new one being made each time.
    val clickableInteractionSource = remember { MutableInteractionSource() }
    // enabled is set to onClick != null, so without a callback the row takes no taps at all.
    Row(
        modifier = modifier.clickable(interactionSource = clickableInteractionSource, indication = null, enabled = onClick != null) {
            onClick?.invoke(title)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title always uses Footnote and the quaternary colour; textStyle does not change it.
        Text(
            title,
            color = KdsTheme.colorScheme.text.neutral.quaternary,
            textAlign = TextAlign.Center,
            style = TextStyles.Footnote,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_game_info),
            contentDescription = null,
            modifier =
                iconModifier
                    .padding(start = 4.dp, top = 2.dp),
            colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.neutral.primary),
        )
        // weight(1f) lets the subtitle take the rest of the row, and TextAlign.End pushes it
        // against the right edge.
        Text(
            subTitle,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.End,
            style = textStyle,
        )
    }
}
