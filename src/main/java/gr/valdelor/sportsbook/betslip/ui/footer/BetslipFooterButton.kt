/*
 * Draws a full-width, rounded footer button with an optional leading icon, a one-line label and an
 * optional one-line secondary text below it. The enabled flag picks every color from
 * BetslipFooterButtonColors and also gates clicks. The loading flag only changes how the
 * background moves between its enabled and disabled colors.
 */
package gr.valdelor.sportsbook.betslip.ui.footer

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable

/**
 * This is a minimum height, so the button grows past 40 dp when the secondary line is shown.
 */
internal val ButtonHeight = 40.dp

@Composable
internal fun FooterButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    @DrawableRes iconRes: Int? = null,
    colors: BetslipFooterButtonColors = BetslipFooterButtonColors.Defaults(),
    loading: Boolean = false,
) {
    val shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius)
    // Background changes jump at once through snap unless loading is true, when a spring eases
    // them; for example, enabled turning false while loading fades to disabledBackgroundColor.
    val backgroundColor by animateColorAsState(
        targetValue = if (enabled) colors.backgroundColor else colors.disabledBackgroundColor,
        animationSpec = if (loading) spring() else snap(),
    )
    // Text colors always switch at once, so only the background eases.
    val textColor = if (enabled) colors.textColor else colors.disabledTextColor
    val secondaryTextColor = if (enabled) colors.secondaryTextColor else colors.disabledSecondaryTextColor

    // Clip comes before the background and click handler so the ripple stays inside the rounded
    // shape, and padding comes last so the padded area is clickable too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = ButtonHeight)
            .clip(shape)
            .background(backgroundColor, shape)
            .safeClickable(indication = ripple(), enabled = enabled, onClick = onClick)
            .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null description and is tinted like the label, so it follows the same
            // enabled and disabled colors.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = KdsTheme.spacing.small),
                    tint = textColor,
                )
            }
            Text(
                text = text,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.button.medium,
            )
        }
        // This value is shown as visible text rather than used as an accessibility label, and its
        // test tag lets UI tests find it.
        if (contentDescription != null) {
            Text(
                text = contentDescription,
                modifier = Modifier.testTag("betslip_potential_returns"),
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small,
            )
        }
    }
}
