/*
 * Adds a loading placeholder to a lazy list as one item. The item is a row of Skeleton tiles sized
 * from a game-tile dimension resource. The progress lambda supplies each tile's color and is
 * passed to every tile unchanged.
 */
package renlaFen.presentation.components.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.casino.ui.composables.common.Skeleton

// A single row of four square placeholder tiles.
internal fun LazyListScope.loadingContent(progress: () -> Color) {
    // The placeholder always takes exactly one list item, whatever the width.
    item {
        // Padding is set only on the start and top, so the row has no end inset.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(4) {
                // With unbounded wrapContentWidth, each tile keeps its fixed resource size when
                // the row runs out of width. Tiles may then extend past the row's end instead of
                // shrinking.
                Skeleton(
                    progress,
                    Modifier
                        .wrapContentWidth(Alignment.Start, unbounded = true)
                        .size(dimensionResource(R.dimen.casino_pixel_plus_normal_game_tile_size))
                        .aspectRatio(1f)
                )
            }
        }
    }
}
