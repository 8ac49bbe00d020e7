/*
 * Lays out the smart picks section header in a single full-width row. On the left is a pre-title
 * that takes all remaining space and truncates with an ellipsis. On the right is a rounded,
 * tappable "view more" button made of a label and a right arrow. Tapping the button only calls
 * onViewMoreClick, and the composable holds no state of its own. The caller's modifier goes to the
 * outer row only, and fillMaxWidth is added after it.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * The modifier parameter has no default, so every caller must pass one. The inner button never
 * receives it.
 */
@Composable
fun SmartPicksHeader(onViewMoreClick: () -> Unit, modifier: Modifier) {
    // headerSpacing is the gap between the title and the button, and it is the only gap between
    // them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().headerSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the row measure the button first and give the title whatever width is
        // left. A long title is therefore cut to one ellipsized line instead of pushing the button
        // out of view.
        Text(
            text = stringResource(R.string.smart_picks_pre_title),
            modifier = Modifier.weight(1f),
            color = KdsTheme.getColorScheme().text.header.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getTypography().caption.emphasized,
        )
        // clip comes before clickable so the press ripple stays inside the rounded corners.
        // Padding comes after clickable so the touch target includes the padding. The test tag
        // lets UI tests find this button.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius))
                .clickable(onClick = onViewMoreClick)
                .padding(
                    horizontal = KdsTheme.getSemanticsLocal().itemSpacing,
                    vertical = KdsTheme.getSemanticsLocal().buttonVerticalPadding,
                )
                .testTag("prime_picks_view_all_button"),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the arrow both use the header secondary colour, so they read as one
            // control.
            Text(
                text = stringResource(R.string.smart_picks_view_more_button),
                color = KdsTheme.getColorScheme().text.header.secondary,
                style = KdsTheme.getTextSemantics().button.regular,
            )
            // The null contentDescription marks the arrow as decorative, so the text beside it
            // labels the button for accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.getComponentSemantics().iconSize),
                tint = KdsTheme.getColorScheme().text.header.secondary,
            )
        }
    }
}
