/*
 * Provides a centered row box with a minimum height, and a loading placeholder built from three of
 * those boxes stacked in a column. The first box holds a circular skeleton of icon size, and the
 * next two hold rounded bar skeletons. Every row gets at least kdsSizes.rowHeight, so the
 * placeholder rows keep a steady height. The caller's color lambda is handed unchanged to each
 * Skeleton.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.skeleton.Skeleton

/**
 * Wraps content in a Box that is at least kdsSizes.rowHeight tall and centers it both ways; taller
 * content stretches the box rather than being clipped by a fixed height.
 */
@Composable
fun ContentLayout(
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier.heightIn(min = kdsSizes.rowHeight),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun LoadingPlaceholder(
    color: () -> Color,
    modifier: Modifier = Modifier,
) {
    // The column is at least columnMinWidth wide, plus horizontal contentPadding on each side,
    // with its rows centered horizontally.
    Column(
        modifier = modifier
            .widthIn(min = kdsSizes.columnMinWidth)
            .padding(horizontal = kdsSpacing.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentLayout {
            Skeleton(
                modifier = Modifier
                    .height(kdsSizes.rowHeight)
                    .width(kdsSizes.iconSize),
                shape = CircleShape,
                color = color
            )
        }
        // Emits two identical bar rows, each in its own ContentLayout so both get the same minimum
        // row height.
        repeat(2) {
            ContentLayout {
                Skeleton(
                    width = kdsSizes.valueWidth,
                    height = kdsSizes.iconSize,
                    shape = RoundedCornerShape(16.dp),
                    color = color
                )
            }
        }
    }
}
