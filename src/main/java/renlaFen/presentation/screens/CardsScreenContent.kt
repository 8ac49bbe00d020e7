/*
 * Small stateless composables for card sections. They cover an animated wrapper around a top and a
 * bottom section, a skeleton loader row, a see-more button and a reload icon. There is also a
 * layout modifier that slides its content horizontally by a progress fraction. Each composable
 * passes its onClick straight to the clickable child, so tap behavior lives with the caller.
 */
package renlaFen.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import arena.presentation.components.hypeBar.HypeBarHeight
import com.selrinix.casino.ui.composables.common.Skeleton
import tournaments.shared.presentation.components.SeeMoreButton
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun AnimatedSectionsContent(visible: Boolean, onClick: () -> Unit) {
    AnimatedVisibility(visible = visible) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopSection()
            // The weighted spacer takes whatever height the column has left over, which pushes
            // BottomSection down to the column's bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            BottomSection(onClick = onClick)
        }
    }
}

// Takes the full width and caps the bar height at HypeBarHeight.
fun Modifier.hypeBarLayout(progress: () -> Float): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val width = constraints.maxWidth
    val barSize = Size(width.toFloat(), min(HypeBarHeight.toPx(), constraints.maxHeight.toFloat()))
    // The resulting layout is as wide as the incoming maximum width but only as tall as the
    // measured content.
    layout(width, placeable.height) {
        // progress scales the free horizontal space. With maxWidth 1000px, content width 200px and
        // progress 0.5, the offset is (1000 - 200) * 0.5 = 400px. A progress of 0 keeps the
        // content at the start and 1 puts it flush with the end. Because progress is read inside
        // the placement block, a change re-runs placement without re-measuring.
        val offset = ((barSize.width - placeable.width) * progress()).roundToInt()
        placeable.placeRelative(offset, 0)
    }
}

@Composable
fun Loader(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(1f),
        ) {
            item {
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    (0..3).forEach { _ ->
                        Skeleton(
                            onClick = onClick,
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp),
                            radius = 8.dp
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SeeMoreButtonMultipleCards(onClick: () -> Unit) {
    SeeMoreButton(
        onClick = onClick,
        modifier = Modifier,
    )
}

@Composable
fun ReloadIcon(onClick: () -> Unit) {
    Icon(
        imageVector = Icons.Filled.Refresh,
        contentDescription = null,
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(1f)
            .clickable(onClick = onClick),
    )
}
