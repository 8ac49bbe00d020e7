/*
 * Draws a full-width, 200dp-tall bordered surface, with background, corner radius and border all
 * taken from KdsTheme, holding a SkeletonCardLayout as a placeholder card.
 */
@file:JvmName("SuggestionLoadingBar")

package social.ui.components.suggestions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.composables.skeletons.SkeletonCardLayout

@Composable
fun SuggestionLoadingBar(color: () -> Color, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxWidth and the fixed height are appended after
    // whatever it already sets.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        color = KdsTheme.getColorScheme().getSurface().container.background,
        shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
        border = BorderStroke(
            width = KdsTheme.shapes.borderWidth,
            color = KdsTheme.getColorScheme().getBorder().neutral.primary
        ),
    ) {
        // color is passed on still as a lambda; this composable never reads it itself.
        SkeletonCardLayout(color)
    }
}
