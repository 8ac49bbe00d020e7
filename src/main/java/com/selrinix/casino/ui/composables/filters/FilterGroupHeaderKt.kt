/*
 * Draws a full-width, tappable header row for a collapsible filter group: a one-line label
 * followed by a chevron icon. The caller owns the expanded state. A tap anywhere on the row only
 * calls onToggle, and the expanded value the caller passes back drives an animated half-turn of
 * the chevron.
 */
@file:JvmName("FilterGroupHeaderKt")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
fun FilterGroupHeader(
    modifier: Modifier = Modifier,
    label: String,
    tag: String?,
    onToggle: () -> Unit,
    expanded: Boolean,
) {
    // The chevron animates toward 0 degrees when expanded and 180 when collapsed, so toggling
    // rotates it through a half-turn instead of swapping icons. The label only names the animation
    // for tooling.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        label = "filterGroupChevronRotation",
    )
    // clickable comes before padding, so the padded area is part of the tap target. A null tag
    // still gets a testTag, through orEmpty.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onToggle() }
            .testTag(tag = tag.orEmpty())
            .padding(
                horizontal = KdsTheme.semanticsLocal.horizontalPadding,
                vertical = KdsTheme.semanticsLocal.verticalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.testTag("casinoFilterGroupHeaderLabel"),
            color = KdsTheme.colorScheme.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.semanticsLocalB.label.style,
        )
        // The gap between the label and the chevron reuses the theme's horizontal padding.
        Spacer(Modifier.width(KdsTheme.semanticsLocal.horizontalPadding))
        // With a null contentDescription, accessibility services treat the chevron as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_casino_chevron_up),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize)
                .rotate(chevronRotation)
                .testTag("casinoFilterGroupHeaderChevron"),
            tint = KdsTheme.colorScheme.icons().primary.color,
        )
    }
}
