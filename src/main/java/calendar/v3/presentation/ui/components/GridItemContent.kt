/*
 * Draws one lazy grid tile as a curved, theme-tinted card that fades in, with the tile's
 * components inside.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import calendar.v3.presentation.models.CalendarTheme
import calendar.v3.presentation.models.MatrixTileUiModel
import com.selrinix.ui.utils.colorFromHex

@Composable
private fun LazyGridItemScope.GridItemContent(
    theme: CalendarTheme,
    position: Int,
    count: Int,
    tile: MatrixTileUiModel,
    onTileAction: (Any) -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // copy keeps the parsed color and sets its alpha to 0.45, replacing any alpha the hex carried.
    val color = colorFromHex(theme.themeColorHex).copy(alpha = 0.45f)
    // Because it is keyed on color, the same producer lambda is reused across recompositions until
    // the color changes.
    val colorProducer = remember(color) { { color } }

    // The item fades in linearly over 500 ms and has no fade-out when it is removed.
    CurvedSpaceCard(
        position,
        count,
        colorProducer,
        Modifier
            .fillMaxWidth()
            .animateItem(
                fadeInSpec = tween(durationMillis = 500, easing = LinearEasing),
                fadeOutSpec = null,
            ),
    ) {
        ComponentsComposable(tile, onTileAction, selected, onClick)
    }
}
