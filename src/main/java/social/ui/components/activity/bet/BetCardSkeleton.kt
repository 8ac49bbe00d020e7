/*
 * Draws a card-shaped loading placeholder. A themed Surface with the card corner radius, level-2
 * shadow and subtle border holds SkeletonSurfaceLayout.
 */
@file:JvmName("BetCardSkeleton")

package social.ui.components.activity.bet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.composables.skeletons.SkeletonSurfaceLayout

@Composable
internal fun SkeletonSurface(
    modifier: Modifier,
    color: () -> Color
) {
    // widthIn only adds a 480 dp upper bound to whatever the caller's modifier already sets.
    Surface(
        modifier = modifier.widthIn(max = 480.dp),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        color = KdsTheme.colorScheme.surface.card.primary.color,
        shadowElevation = KdsTheme.elevation.level2,
        border = BorderStroke(
            width = KdsTheme.componentSemantics.borderWidth,
            color = KdsTheme.colorScheme.border.subtle.color
        )
    ) {
        // The color lambda is handed on unevaluated.
        SkeletonSurfaceLayout(color)
    }
}
