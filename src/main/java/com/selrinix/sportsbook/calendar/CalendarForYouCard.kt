/*
 * Draws a fixed 54 by 48 dp calendar card that stacks the date number, the day text and an
 * optional small icon in a horizontally centered column. Border width and colors come from the
 * selection flag, and a tap is passed to onClick without changing selection here. Test tags on the
 * card and on each child let UI tests find them.
 */
package com.selrinix.sportsbook.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.model.calendar.DayCardUiModel

@Composable
internal fun CalendarForYouCard(
    model: DayCardUiModel,
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    onClick: () -> Unit
) {
    val styles = if (model.isSelected) {
        DayCardStyle(
            borderSize = KdsTheme.sizes.xxs,
            borderColor = KdsTheme.colorScheme.border.accent.quaternary,
            primaryColor = KdsTheme.colorScheme.text.inverse,
            subtleColor = KdsTheme.colorScheme.text.inverse
        )
    } else {
        // Unselected cards use the thinner sizes.xxxs border and selected ones use sizes.xxs, so
        // the border width changes with selection. The card's fixed width and height keep its
        // outer size the same either way.
        DayCardStyle(
            borderSize = KdsTheme.sizes.xxxs,
            borderColor = KdsTheme.colorScheme.border.subtle.primary,
            primaryColor = KdsTheme.colorScheme.text.neutral.primary,
            subtleColor = KdsTheme.colorScheme.text.neutral.tertiary
        )
    }

    // When the icon is shown, the three children stack from the top; otherwise the date and day
    // lines are centered vertically. This arrangement and the icon below use the same showIcon and
    // non-null test, so they always agree.
    Column(
        modifier = modifier
            .width(54.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(KdsTheme.sizes.m))
            .border(
                width = styles.borderSize,
                color = styles.borderColor,
                shape = RoundedCornerShape(KdsTheme.radius.m)
            )
            .background(KdsTheme.colorScheme.background.surface.base.primary)
            .clickable { onClick() }
            .testTag("calendar-for-you-day-card"),
        verticalArrangement = if (model.showIcon && icon != null) Arrangement.Top else Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card itself has no inner padding, so this top padding is what keeps the date off the
        // top edge when the column is top-arranged.
        Text(
            modifier = Modifier.padding(top = KdsTheme.spacing.xs).testTag("calendar-for-you-date"),
            text = model.dateNum,
            color = styles.primaryColor,
            style = KdsTheme.typography.title.l
        )

        Text(
            modifier = Modifier.testTag("calendar-for-you-day"),
            text = model.day,
            color = styles.subtleColor,
            style = KdsTheme.typography.body.m
        )

        // Both the model flag and a non-null icon are required, matching the arrangement above.
        if (model.showIcon && icon != null)
            // size comes before padding, so the top padding is taken out of the sizes.m box and
            // the drawn icon ends up smaller than that size.
            Icon(
                modifier = Modifier.size(KdsTheme.sizes.m).padding(top = KdsTheme.spacing.xs)
                    .testTag("calendar-for-you-star"),
                imageVector = icon,
                contentDescription = null,
                tint = styles.subtleColor
            )
    }
}
