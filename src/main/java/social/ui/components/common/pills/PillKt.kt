/*
 * Draws a content slot centred in a box that is clipped to one shape, filled with a colour and
 * optionally outlined, clicked and padded.
 */
package social.ui.components.common.pills

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.selrinix.modifier.clickable

@Composable
fun Pill(
    modifier: Modifier,
    containerColor: Color,
    shape: Shape = CircleShape,
    padding: PaddingValues,
    border: BorderStroke? = null,
    selected: Boolean = true,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Padding is applied last, so the background, border and click area all cover the padded
    // region around the content.
    Box(
        modifier = modifier
            .clip(shape)
            .background(color = containerColor, shape = shape)
            .then(
                border?.let {
                    // Added only when a border is given. Its width and brush are drawn along the
                    // pill's shape.
                    Modifier.border(
                        width = border.width,
                        brush = border.brush,
                        shape = shape,
                    )
                } ?: Modifier,
            )
            .then(
                onClick
                    ?.let {
                        // With a null onClick no click modifier is added. Otherwise selected is
                        // passed as enabled, so false turns the click off.
                        Modifier.clickable(
                            onClick = it,
                            enabled = selected,
                        )
                    } ?: Modifier,
            )
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        // The content is centred by contentAlignment.
        content()
    }
}
