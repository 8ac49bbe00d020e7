/*
 * Shows a loading placeholder made of two skeleton cards stacked vertically. They are
 * start-aligned and spaced by the theme's stack gap. The color lambda is passed unchanged to each
 * card.
 */
package social.ui.components.aiCardCarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment

@Composable
fun skeletonCards(modifier: Modifier, color: () -> Color) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().stackGap)
    ) {
        repeat(2) {
            // With unbounded set to true, wrapContentWidth lets each card keep its fixed width
            // even when the column is narrower.
            skeletonCard(
                Modifier.wrapContentWidth(Alignment.Start, true), color = color
            )
        }
    }
}
