/*
 * Draws a loading placeholder for a game tile: a rounded 16:9 block, then a row holding a bar,
 * then a second bar row that takes up space but is never visible. Every filled shape calls
 * skeletonColour inside drawBehind, so the colour is read each time the shape is drawn and not
 * when the layout is built.
 */
@file:JvmName("GameTileSkeleton")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun Skeleton(skeletonColour: () -> Color, modifier: Modifier) {
    Column(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 1.7777778f)
                .clip(RoundedCornerShape(KdsTheme.shapes.medium))
                .drawBehind { drawRect(skeletonColour()) },
        )
        // The 14dp height includes the 4dp top padding, which leaves a 10dp-tall bar.
        Row(
            modifier = Modifier
                .height(14.dp)
                .padding(top = 4.dp),
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.7f)
                    .clip(RoundedCornerShape(KdsTheme.shapes.small))
                    .drawBehind { drawRect(skeletonColour()) },
            )
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.3f),
            )
        }
        // Laid out but fully transparent
        Row(
            modifier = Modifier
                .height(18.dp)
                .padding(top = 2.dp)
                .alpha(0f),
        ) {
            // The 18dp height minus 2dp of top padding leaves a 16dp bar across half of the row.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.5f)
                    .clip(RoundedCornerShape(KdsTheme.shapes.extraSmall))
                    .drawBehind { drawRect(skeletonColour()) },
            )
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.5f),
            )
        }
    }
}
