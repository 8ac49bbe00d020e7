/*
 * Shows a tappable statistics icon that reports its own window position and pixel width to the
 * caller on each click. A layout callback stores the latest position and width in remembered
 * state, and the click handler reads that state. The values passed on a click are therefore the
 * ones from the most recent layout pass.
 */
package com.selrinix.sportsbook.statistics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun StatisticsButton(
    modifier: Modifier = Modifier,
    onClick: (positionInWindowX: Float, positionInWindowY: Float, width: Int) -> Unit
) {
    // Both values start at zero and are overwritten on every layout pass, so they follow the icon
    // if it moves.
    var eventOffset by remember { mutableStateOf(Offset.Zero) }
    var iconWidth by remember { mutableIntStateOf(0) }
    Icon(
        modifier = modifier
            .size(KdsTheme.sizes.icon)
            .clip(RoundedCornerShape(KdsTheme.shapes.small))
            // Remember where the icon sits so the click can report it
            .onGloballyPositioned { coordinates ->
                eventOffset = coordinates.positionInWindow()
                // The width is in pixels, taken from the laid-out size rather than the requested
                // icon size in dp.
                iconWidth = coordinates.size.width
            }
            .clickable(
                onClick = { onClick(eventOffset.x, eventOffset.y, iconWidth) }
            ),
        painter = painterResource(R.drawable.ic_stats),
        contentDescription = stringResource(R.string.home_top_events_statistics_indicator_content_description),
        tint = KdsTheme.colors.icon.neutral.primary,
    )
}
