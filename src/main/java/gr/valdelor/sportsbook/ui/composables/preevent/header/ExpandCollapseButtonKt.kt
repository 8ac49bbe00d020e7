@file:JvmName("ExpandCollapseButtonKt")

package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * A composable function that displays an "Expand/Collapse All" button
 * with an icon that changes based on the current state.
 *
 * @param isAllExpanded A boolean indicating the current expansion state.
 *                      - `true`: The section is fully expanded, so the collapse icon is shown.
 *                      - `false`: The section is not fully expanded, so the expand icon is shown.
 * @param onClick A lambda function that is invoked when the button is clicked.
 *                This is where you should place your logic to expand or collapse all child items.
 * @param modifier The modifier to be applied to the Box.
 * @param iconSize The size of the icon.
 */
@Composable
@JvmName("ExpandCollapseButton")
fun ExpandCollapseButton(
    isAllExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 30.dp
) {
    // The Box fixes the tap area to iconSize and centres the icon; the indication is null, so taps
    // show no ripple.
    Box(
        modifier = modifier
            .size(iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content description is null, so screen readers get no label for this button from the
        // icon.
        Icon(
            imageVector = ImageVector.vectorResource(
                id = if (isAllExpanded) R.drawable.ic_collapse_all else R.drawable.ic_expand_all
            ),
            contentDescription = null,
            tint = KdsTheme.colorScheme.icons().neutral.secondary,
            modifier = Modifier
                .size(iconSize)
                .testTag(if (isAllExpanded) "btn_expand_collapse_collapse" else "btn_expand_collapse_expand")
        )
    }
}
