/*
 * Draws a full-width top bar of fixed height with horizontal padding and a hairline divider
 * painted along its bottom edge. The row has three slots: a leading icon-sized box that shows a
 * back chevron and becomes clickable only when a back callback is given, a centered weighted slot
 * for caller content, and a trailing close button wired to the exit callback. The leading box
 * keeps its size even when empty, so the center slot sits between two equal-width sides.
 */
@file:JvmName("StarArenaTopBarKt")

package arena.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
public fun StarArenaTopBar(
    onExitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClicked: (() -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    // Theme values are read here, in composable scope, because the drawBehind lambda runs later in
    // a draw scope and can only use values it captured.
    val dividerWidth = KdsTheme.sizes.hairline
    val dividerColor = KdsTheme.colorScheme.border.divider.color
    val colors = KdsTheme.colorScheme
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.textSemantics.topBarHeight)
            .padding(horizontal = KdsTheme.spacing.horizontalPadding)
            // bottom divider line
            .drawBehind {
                // The line runs at y = size.height, the row's bottom edge, and the hairline width
                // is turned into pixels here, where the draw scope supplies density.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = dividerWidth.toPx()
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize)
                .then(
                    if (onBackClicked != null) {
                        Modifier
                            .clickable(onClick = onBackClicked)
                            .semantics { role = Role.Button }
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            if (onBackClicked != null) {
                // the right chevron is turned around to point back
                Icon(imageVector = (ImageVector.vectorResource(id = R.drawable.ic_chevron_right_new)), contentDescription = stringResource(id = R.string.abc_action_bar_up_description), modifier = Modifier
                    .size(KdsTheme.textSemantics.iconSize)
                    .graphicsLayer { rotationZ = 180f }, tint = colors.icon.primary.color)
            }
        }
        // The weight gives the content all width left after the two fixed-size side boxes, so
        // SpaceBetween has no spare space left to spread.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            content()
        }
        // Unlike the back slot, the close button is always shown and clickable, and its test tag
        // gives UI tests a fixed handle to find it.
        Box(
            modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize)
                .clickable(onClick = onExitClicked)
                .semantics { role = Role.Button }
                .testTag("star_arena_close_button"),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = (ImageVector.vectorResource(id = R.drawable.ic_snackbar_close)), contentDescription = stringResource(id = R.string.generic___close), modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize), tint = colors.icon.primary.color)
        }
    }
}
