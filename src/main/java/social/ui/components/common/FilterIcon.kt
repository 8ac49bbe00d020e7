/*
 * Draws a circular filter icon with an optional accent badge and a dimming overlay, all stacked in
 * one Box. The selected flag decides whether the box accepts taps and whether the overlay is
 * drawn. The badge needs both enabled and selected, so an unselected button shows neither the
 * badge nor any click response.
 */
package social.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable as clickableWithDelay

object FilterIcon {
    @Composable
    fun FilterIconButton(
        enabled: Boolean,
        modifier: Modifier,
        selected: Boolean = true,
        size: Dp = KdsTheme.sizes.iconButton,
        color: Color = KdsTheme.colors.icon.accent.primary,
        onClick: () -> Unit,
    ) {
        // Taps go through the extension imported as clickableWithDelay and are accepted only while
        // selected is true; the enabled parameter plays no part in clicking.
        Box(
            modifier = modifier
                .clickableWithDelay(
                    enabled = selected,
                    onClick = onClick,
                ),
        ) {
            // Clip comes before background, so the surface colour fills a circle of the given size
            // rather than a square.
            Icon(
                painter = painterResource(id = R.drawable.ic_social_filters),
                contentDescription = "",
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
                    .background(KdsTheme.colors.surface.control.neutral.primary),
                tint = KdsTheme.colors.icon.neutral.tertiary,
            )

            // For example, enabled true with selected false draws the overlay but no badge.
            if (enabled && selected) {
                // Without content the badge is a plain dot at the top-end corner, filled with the
                // given colour.
                Badge(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(KdsTheme.sizes.badge),
                    containerColor = color,
                )
            }

            // Dims the icon while it cannot be clicked
            if (!selected) {
                // matchParentSize fits the overlay to the Box without changing the Box's measured
                // size, and the half alpha lets the icon show through.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .matchParentSize()
                        .background(KdsTheme.colors.surface.disabled.copy(alpha = 0.5f)),
                )
            }
        }
    }
}
