/*
 * Draws a rounded, bordered surface in theme colors whose content comes from SkeletonLoaderLambda
 * built with the caller's color lambda.
 */
@file:JvmName("SkeletonPlaceholder")

package social.ui.components.common.skeleton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renbeTo.presentation.components.SkeletonLoaderLambda
import com.raltefen.kds.KdsTheme

@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
    color: () -> Unit,
) {
    // The caller's modifier sets size and placement, the theme supplies shape, fill, shadow and
    // border, and the color parameter reaches only the content lambda, never the surface fill.
    androidx.compose.material3.Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        color = KdsTheme.colorScheme.bgs.bgPrimary.color,
        tonalElevation = 0.dp,
        shadowElevation = KdsTheme.textSemantics.shadow.offset,
        border = BorderStroke(
            width = KdsTheme.componentSemantics.borderWidth,
            color = KdsTheme.colorScheme.borders.brdInteractiveGhostFocus.color,
        ),
        content = SkeletonLoaderLambda(color),
    )
}
