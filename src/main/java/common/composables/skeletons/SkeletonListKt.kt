/*
 * Draws a loading placeholder: a short rounded bar standing in for a heading, followed by a lazy
 * list holding one skeleton card. The same color lambda is handed to both pieces, so they take
 * their color from one source.
 */
package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.ui.skeleton.SkeletonBox

@Composable
fun SkeletonList(color: () -> Color) {
   Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp start padding lines this bar up with the list's 16dp horizontal content
        // padding.
        SkeletonBox(
            modifier = Modifier.padding(start = 16.dp),
            width = 208.dp,
            height = 20.dp,
            shape = RoundedCornerShape(48),
            color = color
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only one item is emitted, so the 8dp spacing between items never applies here.
            item {
                SkeletonCard(color = color,)
            }
        }
    }
}
