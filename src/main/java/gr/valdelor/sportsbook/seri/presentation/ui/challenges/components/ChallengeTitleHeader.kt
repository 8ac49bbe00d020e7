/*
 * Draws a section header row: a drawable icon followed by a title, both vertically centered and
 * spanning the full width, below an 8dp top padding.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
internal fun renderTitleHeader(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, title: String) =
    Row(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box fixes the icon area's height at 32dp, so the row is at least that tall even when
        // the text is shorter.
        Box(modifier = Modifier.height(32.dp)) {
            // The title also serves as the image's content description for accessibility services.
            Image(painter = painterResource(iconRes), contentDescription = title)
        }
        // weight(1f) gives the text all the width left after the icon, so long titles wrap within
        // that space rather than pushing the icon out. The 8dp start padding separates the text
        // from the icon.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = KdsTheme.colorScheme.text.body.color,
            textAlign = TextAlign.Start,
            style = TextStyles.Title3
        )
    }
