/*
 * Renders the header line of a filter section: a label, optionally preceded by a small info icon
 * that the caller switches on through showInfo. Only the icon reacts to taps, passing them to
 * onInfoIconClicked; the label is not clickable.
 */
@file:JvmName("FilterSectionHeaderKt")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun FilterSectionHeader(
    modifier: Modifier = Modifier,
    label: String,
    onInfoIconClicked: () -> Unit,
    showInfo: Boolean,
) {
    // Vertical padding is applied before heightIn, so the 16dp minimum holds inside the padding
    // and the row is at least 8 + 16 + 8 = 32dp tall. Each child's own CenterVertically overrides
    // the row's Top alignment.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .heightIn(min = 16.dp)
            .testTag("casinoFilterSectionHeaderRoot"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When showInfo is false, both the icon and its 4dp spacer are left out, so the label sits
        // flush at the start of the row.
        if (showInfo) {
            // clickable is chained after size, so the tap target is the 16dp icon box.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("casinoFilterSectionHeaderInfoButton")
                    .clickable(onClick = onInfoIconClicked),
                tint = KdsTheme.colorScheme.icons().primary.color,
            )
            Spacer(Modifier.width(4.dp))
        }
        // A long label is cut to a single line with an ellipsis instead of wrapping.
        Text(
            modifier = Modifier
                .testTag("casinoFilterSectionHeaderLabel")
                .align(Alignment.CenterVertically),
            text = label,
            color = KdsTheme.colorScheme.text.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.semanticsLocalB.label.style
        )
    }
}
