/*
 * Draws a placeholder loading screen from rounded boxes that share one pulsing color.
 * SkeletonScreen starts a single animation between the theme's skeleton start and end colors. It
 * passes that color as a lambda to a header row and then to six rows of two cards each. The header
 * and the card helpers only lay out the boxes and forward the lambda to SkeletonBox.
 */
@file:JvmName("SkeletonScreens")

package common.composables.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse

@Composable
fun SkeletonHeader(color: () -> Color) {
    // SpaceBetween pushes the 208dp bar to the left edge and the 59dp pill to the right edge, with
    // 16dp side padding and 34dp above.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(
            width = 208.dp,
            height = 20.dp,
            shape = RoundedCornerShape(48.dp),
            color = color,
        )

        SkeletonBox(
            width = 59.dp,
            height = 32.dp,
            shape = RoundedCornerShape(48.dp),
            color = color,
        )
    }
}

@Composable
fun SkeletonCard(color: () -> Color) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkeletonBox(
            modifier = Modifier.padding(top = 8.dp),
            width = 172.dp,
            height = 98.dp,
            shape = RoundedCornerShape(18.dp),
            color = color,
        )

        // align(Start) overrides the Column's centered alignment, so the 64dp label bar lines up
        // with the left edge of the 172dp block above it.
        SkeletonBox(
            modifier = Modifier.align(Alignment.Start).padding(top = 8.dp),
            width = 64.dp,
            height = 12.dp,
            shape = RoundedCornerShape(18.dp),
            color = color,
        )
    }
}

@Composable
fun SkeletonColumn(color: () -> Color) {
    // Two cards side by side
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Two 172dp cards plus the 16dp gap take 360dp; with SkeletonScreen's 16dp side padding, a
        // row needs 392dp of width.
        repeat(2) {
            SkeletonCard(color = color)
        }
    }
}

@Composable
fun SkeletonScreen() {
    val pulse by animatePulse(
        from = KdsTheme.colorScheme.background.skeleton.start,
        to = KdsTheme.colorScheme.background.skeleton.end,
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because a lambda is passed instead of the Color, pulse is read only when the lambda is
        // called, not while SkeletonScreen builds its layout.
        SkeletonHeader(color = { pulse })

        Column(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Six card rows, spaced 12dp apart.
            repeat(6) {
                SkeletonColumn(color = { pulse })
            }
        }
    }
}
