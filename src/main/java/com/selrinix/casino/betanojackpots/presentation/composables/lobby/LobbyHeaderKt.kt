/*
 * Draws a centered lobby header with a one-line title, an info icon beside the title, and a
 * one-line subtitle below them. The title first tries smaller font sizes in 0.25 sp steps, from
 * the theme's title size down to its small title size, and only then cuts off with an ellipsis.
 * Tapping the icon calls onInfoClicked. Each element carries a fixed test tag so UI tests can find
 * it.
 */
@file:JvmName("LobbyHeaderKt")

package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable

// Ripple radius of the info button.
val headerSpacing = 20.dp

/**
 * The caller's modifier goes only to the outer Column, and fillMaxWidth is always added after it,
 * so the header spans the width it is given.
 */
@Composable
fun TitleWithInfo(
    title: String,
    subtitle: String,
    onInfoClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Row wraps its content, so horizontal centering here is what keeps the title and icon
    // pair in the middle of the header.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.default),
        ) {
            // weight(1f, fill = false) caps the title at the width left after the icon and
            // spacing, without stretching it. A short title stays snug against the icon, and a
            // long one shrinks or ellipsizes instead of pushing the icon out of the row.
            BasicText(
                text = title,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("betano_jackpots_lobby_title"),
                style = KdsTheme.typography.title.style.copy(
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    textAlign = TextAlign.Center,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = KdsTheme.typography.title.smallStyle.fontSize,
                    maxFontSize = KdsTheme.typography.title.style.fontSize,
                    stepSize = 0.25.sp,
                ),
            )
            // The interaction source is remembered so one instance survives recomposition and
            // drives the ripple shown for this icon's clicks.
            val interactionSource = remember { MutableInteractionSource() }
            // The ripple is unbounded with radius headerSpacing (20 dp), so it can draw past the
            // icon's own theme-sized bounds.
            Icon(
                painter = painterResource(R.drawable.ic_info_icon_filled_non_rounded_variant),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.sizes.icon)
                    .safeClickable(
                        indication = ripple(bounded = false, radius = headerSpacing),
                        interactionSource = interactionSource,
                        onClick = onInfoClicked,
                    )
                    .testTag("betano_jackpots_lobby_info_button"),
                tint = KdsTheme.colorScheme.text.neutral.primary,
            )
        }

        // The subtitle fills the full column width and centers its text, but unlike the title it
        // keeps one fixed font size and only ellipsizes when it runs long.
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("betano_jackpots_lobby_subtitle"),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.style
        )
    }
}
