/*
 * Draws one tappable calendar day as a rounded, bordered chip that shows the day text, with an
 * optional leading icon. Styling is picked on each composition from the selection flag, and
 * opacity comes from selection together with whether the day has events. Taps are passed straight
 * to onClick, and the card never changes selection itself.
 */
package com.selrinix.sportsbook.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.model.calendar.DayCardUiModel
import androidx.compose.ui.unit.dp

@Composable
internal fun CalendarDayCard(
    model: DayCardUiModel,
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    onClick: () -> Unit
) {
    // Both branches use sizes.xxs for the border, so selecting a day changes only the border, text
    // and icon colors and never the chip's size.
    val styles = if (model.isSelected) {
        DayCardStyle(
            borderSize = KdsTheme.sizes.xxs,
            borderColor = KdsTheme.colorScheme.border.accent.quaternary,
            primaryColor = KdsTheme.colorScheme.text.inverse,
            subtleColor = KdsTheme.colorScheme.icon.neutral.secondary
        )
    } else {
        DayCardStyle(
            borderSize = KdsTheme.sizes.xxs,
            borderColor = KdsTheme.colorScheme.border.subtle.secondary,
            primaryColor = KdsTheme.colorScheme.text.neutral.primary,
            subtleColor = KdsTheme.colorScheme.icon.accent.secondary
        )
    }

    // Days without events are dimmed unless selected
    val opacity = if (model.isSelected || model.hasEvents) 1f else 0.6f

    // alpha comes before clip, border and background, so the dimming covers the whole chip. For
    // example, an unselected day with no events draws at 0.6, while the same day selected draws at
    // 1.
    Row(
        modifier = modifier
            .wrapContentSize()
            .alpha(opacity)
            .clip(RoundedCornerShape(KdsTheme.sizes.m))
            .border(
                width = styles.borderSize,
                color = styles.borderColor,
                shape = RoundedCornerShape(KdsTheme.radius.m)
            )
            .background(KdsTheme.colorScheme.background.surface.base.primary)
            .clickable { onClick() }
            .padding(horizontal = KdsTheme.spacing.xxl, vertical = KdsTheme.spacing.l),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon needs both the showIcon flag and a non-null icon. If either is missing, only
        // the day text is drawn and the chip shrinks, since the row wraps its content.
        if (model.showIcon && icon != null) {
            Icon(
                modifier = Modifier.size(KdsTheme.sizes.xxxl),
                imageVector = icon,
                contentDescription = null,
                tint = styles.subtleColor
            )
        }

        Text(
            text = model.day,
            color = styles.primaryColor,
            style = KdsTheme.typography.body.l
        )
    }
}
