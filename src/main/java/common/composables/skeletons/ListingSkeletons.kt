/*
 * Builds a loading placeholder for a titled grid section. A header row with two pill-shaped bars
 * is followed by a two-column lazy grid of four BoxGridSkeleton cells. A 16dp padding and 16dp
 * spacing wrap both parts, and the color lambda goes unchanged into every box and cell.
 */
package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun GridSkeleton(color: () -> Color) = Column(
    modifier = Modifier.padding(vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // A 48dp corner radius on a 20dp or 24dp high box gives fully rounded ends. SpaceBetween
        // pushes this bar to the left edge and the next one to the right.
        SkeletonBox(
            width = 208.dp,
            height = 20.dp,
            shape = RoundedCornerShape(48.dp),
            color = color
        )
        SkeletonBox(
            width = 53.dp,
            height = 24.dp,
            shape = RoundedCornerShape(48.dp),
            color = color
        )
    }
    // Each cell is 75 + 8 + 12 = 95dp tall. Two rows plus one 16dp gap give 95 + 16 + 95 = 206dp,
    // which equals the max height, so all four items show in two rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 206.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(4) {
            BoxGridSkeleton(color)
        }
    }
}
