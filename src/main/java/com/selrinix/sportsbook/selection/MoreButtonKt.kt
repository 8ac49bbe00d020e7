/*
 * Draws a rounded, bordered, clickable row with a one-line centred label and a trailing chevron,
 * and calls onClick when tapped. Background and border colours come from MoreButtonStyle; radius,
 * padding, spacing, icon size, text colour and typography come from KdsTheme.
 */
@file:JvmName("MoreButtonKt")

package com.selrinix.sportsbook.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.style.button.MoreButtonStyle

/**
 * The caller's modifier starts the chain, so its size and placement apply outside all the styling
 * below.
 */
@Composable
fun MoreButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    val styles = MoreButtonStyle
    val shape = RoundedCornerShape(KdsTheme.radius.medium)

    // Order matters here: clip comes before clickable so the press indication stays inside the
    // rounded shape, and padding comes after clickable so the padded area is tappable too.
    Row(
        modifier = modifier
            .background(styles.backgroundColor, shape)
            .border(1.dp, styles.borderColor, shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(
                start = KdsTheme.semanticsLocalB.horizontalPadding,
                top = KdsTheme.semanticsLocalB.verticalPadding,
                end = KdsTheme.semanticsLocalB.horizontalPadding,
                bottom = KdsTheme.semanticsLocalB.verticalPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocalB.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all width left after the icon and spacing, so long text is cut
        // to one ellipsized line and does not push the chevron out.
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.casino_in_game_widget__more_button_caps),
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.button.medium
        )
        // The null content description leaves the label alone to name the action for
        // accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.semanticsLocal.iconSize),
            tint = KdsTheme.colorScheme.text.neutral.primary
        )
    }
}
