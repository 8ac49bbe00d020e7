/*
 * Supplies loading-state building blocks for bet cards. SkeletonCard puts SkeletonPlaceholder
 * inside a themed card Surface with level-1 shadow. SkeletonBars draws one or two rounded
 * SkeletonBox bars inside a full-width Box. Both pass their color lambdas on without calling them.
 */
@file:JvmName("BetSkeletonLayout")

package social.ui.components.activity.bet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import common.composables.skeletons.SkeletonPlaceholder

/**
 * Card frame capped at 480 dp wide, with the theme's card radius, card surface color and subtle
 * border.
 */
@Composable
internal fun SkeletonCard(
    modifier: Modifier = Modifier,
    color: () -> Color
) {
    Surface(
        modifier = modifier.widthIn(max = 480.dp),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius),
        color = KdsTheme.colorScheme.surface.card.primary.color,
        shadowElevation = KdsTheme.elevation.level1,
        border = BorderStroke(
            width = KdsTheme.componentSemantics.borderWidth,
            color = KdsTheme.colorScheme.border.subtle.color
        )
    ) {
        SkeletonPlaceholder(color)
    }
}

/**
 * w and h size the start bar. The optional end pair sizes a second bar, and both bars share
 * shapeColor.
 */
@Composable
internal fun SkeletonBars(
    w: Dp,
    h: Dp,
    modifier: Modifier = Modifier,
    endWidth: Dp? = null,
    endHeight: Dp? = null,
    shapeColor: () -> Color
) {
    // The end bar is only drawn when both of its sizes are given
    Box(modifier = modifier.fillMaxWidth()) {
        // Pinned to the vertical center of the start edge, at exactly w by h.
        SkeletonBox(
            width = w,
            height = h,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.skeletonCornerRadius),
            modifier = Modifier.align(Alignment.CenterStart),
            color = shapeColor
        )
        if (endWidth != null && endHeight != null) {
            // Placed on its own at the center of the end edge, with no link to the start bar's
            // position. For example, in a 300 dp row, a 120 dp start bar and an 80 dp end bar
            // leave a 100 dp gap.
            SkeletonBox(
                width = endWidth,
                height = endHeight,
                shape = RoundedCornerShape(KdsTheme.componentSemantics.skeletonCornerRadius),
                modifier = Modifier.align(Alignment.CenterEnd),
                color = shapeColor
            )
        }
    }
}
