/*
 * Draws a 44 dp circular outlined frame, inset 4 dp from the top and end, that centres the
 * caller's content inside it.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun FavoritesContainer(
    content: @Composable (BoxScope.() -> Unit)
) {
    // Modifier order matters: the border is drawn at the 44 dp size, then the small spacing
    // padding insets the content, and the later clip cuts that inner area to a smaller circle
    // inside the outline.
    Box(
        modifier = Modifier
            .padding(top = 4.dp, end = 4.dp)
            .size(44.dp)
            .border(
                width = KdsTheme.dimensions.borderWidth,
                color = KdsTheme.colors.border.container.outline,
                shape = CircleShape
            )
            .padding(KdsTheme.semantics.spacingSmall)
            .clip(CircleShape),
        contentAlignment = Alignment.Center,
        content = content
    )
}
