/*
 * Draws a tappable header row for a bet group, with the group name in bold followed by a small
 * down-arrow icon, both centred vertically. The caller supplies the layout modifier and the click
 * handler, and the row is never shorter than the theme's touch-target size.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun RenderGroupHeader(
    groupName: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // One shape is shared by the border, background and clip so the outline, fill and click ripple
    // all follow the same rounded corners.
    val shape = RoundedCornerShape(KdsTheme.shapes.cornerMedium)
    // Modifier order matters: clip comes before clickable so the ripple stays inside the rounded
    // corners, and padding comes after clickable so the padded area is still tappable.
    Row(
        modifier = modifier
            .heightIn(min = KdsTheme.sizes.touchTarget)
            .border(KdsTheme.shapes.borderThin, KdsTheme.colors.border.subtle.primary, shape)
            .background(KdsTheme.colors.background.surface.elevated.base, shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = groupName,
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.subtitle.bold
        )

        Spacer(modifier = Modifier.width(KdsTheme.spacing.medium))

        // A null contentDescription makes accessibility services skip the arrow, leaving the group
        // name text to carry the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_filled_down),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSmall),
            tint = KdsTheme.colors.icon.neutral.primary
        )
    }
}
