/*
 * Draws a square delete button, a Box with the themed surface fill, a rounded border and a centred
 * trash icon. A tap shows a ripple and calls onClick. The icon size, box size and border colour
 * default to theme values, so callers override only what differs.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * Rounded, bordered trash icon button used to delete a betslip leg.
 */
@Composable
fun BetslipLegDeleteIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = KdsTheme.textSemantics.iconSize,
    size: Dp = KdsTheme.textSemantics.containerSize,
    color: Color = KdsTheme.componentSemantics.badgeSemantics.border.color
) {
    val shape = RoundedCornerShape(KdsTheme.shapeSemantics.cornerRadius)
    // Modifier order matters here. Background and border are drawn before clip, and clip comes
    // before clickable, so the ripple stays inside the rounded shape. The test tag lets UI tests
    // find the button.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .testTag("betslip_leg_delete_icon")
            .background(
                color = KdsTheme.componentSemantics.surfaceSemantics.background.fill.color,
                shape = shape
            )
            .border(
                width = KdsTheme.shapeSemantics.borderWidth,
                color = color,
                shape = shape
            )
            .clip(shape)
            .clickable(
                interactionSource = null,
                indication = ripple(),
                onClick = onClick
            )
            .size(size)
    ) {
        // The icon is sized separately from the box, so an iconSize smaller than size leaves an
        // even margin around the centred icon.
        Icon(
            painter = painterResource(R.drawable.ic_trash_svg),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = KdsTheme.componentSemantics.iconSemantics.tint.color
        )
    }
}
