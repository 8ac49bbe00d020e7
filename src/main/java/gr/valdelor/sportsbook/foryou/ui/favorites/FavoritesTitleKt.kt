/*
 * Renders a league name as centred Subtitle1 text held to exactly two lines, ellipsized beyond
 * that, so titles under the icons line up.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
fun FavoritesTitle(text: String, large: Boolean) {
    // Width follows large: 48 dp when true, else 44 dp, the same as the icon frame's size.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = KdsTheme.semantics.spacingSmall)
            .width(if (large) 48.dp else 44.dp),
        style = TextStyles.Subtitle1,
        color = KdsTheme.colors.text.title.color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
        textAlign = TextAlign.Center
    )
}
