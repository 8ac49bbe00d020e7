/*
 * Draws a tappable pill: a small tinted icon badge followed by a text label, all sized and
 * coloured from KdsTheme tokens. The whole row is one click target that calls onClick, and only
 * iconTint and the label vary per call.
 */
package notificationCenter.features.notificationsList.presentation.components.pillButton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
internal fun PillButtonContent(
    text: String,
    modifier: Modifier = Modifier,
    iconTint: Color = KdsTheme.colors.icons.inverse.primary,
    onClick: () -> Unit
) {
    // Modifier order matters here: clip comes before background so the surface fill follows the
    // rounded corners, and clickable comes before padding so the padded area also responds to
    // taps. Start padding (zoom2X) differs from end padding (medium), so the pill is deliberately
    // asymmetric.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(KdsTheme.radius.large))
            .background(color = KdsTheme.colors.background.surface.primary)
            .clickable { onClick() }
            .padding(
                start = KdsTheme.spacing.zoom2X,
                top = KdsTheme.spacing.space,
                end = KdsTheme.spacing.medium,
                bottom = KdsTheme.spacing.space
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers get only the label text. Padding
        // is applied before size, so the badge is iconSmall plus the padding on each side, with
        // the tertiary accent fill behind all of it.
        Icon(
            painterResource(id = R.drawable.ic_new_notifications_pill_button),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(KdsTheme.radius.medium))
                .background(color = KdsTheme.colors.accent.primary.fill.tertiary)
                .padding(
                    horizontal = KdsTheme.spacing.space,
                    vertical = KdsTheme.spacing.xSmall
                )
                .size(KdsTheme.sizes.iconSmall),
            tint = iconTint
        )
        // Keeps a fixed gap between the badge and the label.
        Spacer(modifier = Modifier.width(KdsTheme.spacing.space))
        Text(
            text = text,
            color = KdsTheme.colors.text.textOnInverseBg,
            style = KdsTheme.typography.label.medium
        )
    }
}
