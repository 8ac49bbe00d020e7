/*
 * ImageCard runs CardContent inside a KdsThemeProvider, so theme lookups made inside CardContent
 * resolve against that provider. SlantedBackground fills its modifier's area behind content with a
 * slanted polygon from SlantedShapeDrawer. Its default color comes from the current theme palette.
 */
package common.composables.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeConfig

@Composable
fun ImageCard(
    backgroundImageUrl: String,
    foregroundImageUrl: String,
    modifier: Modifier,
    topPadding: Float = 0f,
    topContent: @Composable ColumnScope.() -> Unit,
) {
    KdsTheme.KdsThemeProvider(KdsThemeConfig.Variant(0)) {
        CardContent(
            modifier = modifier,
            backgroundImageUrl = backgroundImageUrl,
            foregroundImageUrl = foregroundImageUrl,
            topPadding = topPadding,
            topContent = topContent,
        )
    }
}

@Composable
fun SlantedBackground(
    modifier: Modifier,
    color: Color = KdsTheme.getThemePalette().background.primary.base.tint,
    topEdgeFraction: Float = 7f.div(9f),
    bottomEdgeFraction: Float = 6f.div(9f),
) {
    // Keyed on all three inputs, so the same drawer is reused across recompositions until the
    // color or a fraction changes.
    val shape = remember(
        color,
        topEdgeFraction,
        bottomEdgeFraction
    ) {
        SlantedShapeDrawer(color, topEdgeFraction, bottomEdgeFraction)
    }
    Box(
        modifier = modifier.drawBehind(shape)
    )
}
