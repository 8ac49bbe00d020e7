/*
 * Draws a marketplace section's header row: an upper-cased one-line title takes the free width,
 * followed by an optional trailer. With both a label and a click handler, the trailer is the
 * chip-styled SeeAllRow. With only a label, it is plain text. With no label, there is no trailer.
 * When headerTag is set, each child gets a tag built from it.
 */
@file:JvmName("MarketplaceSectionComponents")

package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.drawablePainter
import com.selrinix.modifier.clickableArea
import com.selrinix.ui.utils.UiText

@Composable
fun SectionHeader(
    title: UiText,
    modifier: Modifier,
    seeAll: UiText? = null,
    onSeeAllClick: (() -> Unit)? = null,
    headerTag: String?
) {
    // The tag is appended only when headerTag is set; otherwise the caller's modifier passes
    // through unchanged.
    Row(
        modifier = modifier.then(
            if (headerTag != null) Modifier.testTag(headerTag) else Modifier
        ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.rowSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the trailer leaves, so a long title is cut with
        // an ellipsis instead of pushing the trailer out. For example, headerTag "rewards" yields
        // the tags rewards, rewards_title, and rewards_see_all or rewards_count.
        Text(
            text = title.getAsString().uppercase(),
            modifier = Modifier
                .weight(1f)
                .then(if (headerTag != null) Modifier.testTag("${headerTag}_title") else Modifier),
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.textSemantics.heading.bold
        )
        // A click handler passed without seeAll draws nothing.
        if (seeAll != null && onSeeAllClick != null) {
            SeeAllRow(
                text = seeAll,
                onClick = onSeeAllClick,
                modifier = if (headerTag != null) Modifier.testTag("${headerTag}_see_all") else Modifier
            )
        } else if (seeAll != null) {
            // A label without a handler shows as secondary body text that is not clickable.
            Text(
                text = seeAll.getAsString(),
                modifier = if (headerTag != null) Modifier.testTag("${headerTag}_count") else Modifier,
                color = KdsTheme.colorScheme.text.neutral.secondary,
                maxLines = 1,
                style = KdsTheme.typography.body.regular
            )
        }
    }
}

@Composable
fun SeeAllRow(
    text: UiText,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // One shape feeds clip, background and border, so the fill and the outline follow the same
    // rounded corners.
    val shape = RoundedCornerShape(KdsTheme.shapes.chipCornerRadius)
    // Modifier order matters here. Clipping before background keeps the fill inside the corners,
    // and clickableArea comes before padding, so it covers the padded area too.
    Row(
        modifier = modifier
            .height(KdsTheme.sizes.chipHeight)
            .clip(shape)
            .background(KdsTheme.colorScheme.container.chip.enabled.color)
            .border(KdsTheme.shapes.borderWidth, KdsTheme.colorScheme.border.chip.enabled, shape)
            .clickableArea(onClick = onClick)
            .padding(horizontal = KdsTheme.semanticsLocal.chipPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.chipSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text.getAsString(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            maxLines = 1,
            style = KdsTheme.typography.label.bold
        )
        // The chevron has no content description, so accessibility services read only the text.
        Icon(
            painter = drawablePainter(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconSize),
            tint = KdsTheme.colorScheme.icon.neutral.primary
        )
    }
}
