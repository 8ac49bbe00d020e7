/*
 * Draws a lineups banner row whose test tag, icon, text and optional card background all come from
 * the given Info value. The card background and inner padding are added only when hasBackground is
 * true; otherwise the caller's modifier passes through unchanged. BenchPlayers shows its string as
 * plain body text. Every other Info shows its own label in emphasis, then a shared announcement
 * string, with the first letter of the combined text capitalized.
 */
package com.selrinix.sportsbook.playerprops

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.withStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
internal fun Banner(
    info: PlayerMarketsLineupsBanner.Info,
    modifier: Modifier = Modifier
) {
    val colorScheme = KdsTheme.getColorScheme()
    val semantics = KdsTheme.getSemanticsLocal()
    Row(
        modifier = modifier
            .testTag("player_markets_lineups_banner_${info.name}")
            .run {
                // run lets the chain branch while keeping the test tag and caller modifiers.
                // Background comes before padding, so the rounded card fills the padded area.
                // Returning this adds nothing.
                if (info.hasBackground) {
                    background(
                        colorScheme.surfaces().container.background,
                        RoundedCornerShape(KdsTheme.radii.card)
                    ).padding(semantics.contentPadding)
                } else this
            },
        horizontalArrangement = Arrangement.spacedBy(semantics.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(info.iconId),
            contentDescription = null,
            modifier = Modifier.size(info.iconSize.dp),
            tint = colorScheme.content.neutral.primary
        )
        // Only BenchPlayers skips the announcement suffix. Any other Info takes the
        // emphasized-label-plus-announcement branch.
        if (info == PlayerMarketsLineupsBanner.Info.BenchPlayers) {
            Text(
                text = stringResource(info.stringId),
                color = colorScheme.text.body.primary,
                style = KdsTheme.getSemanticsLocalB().body.regular
            )
        } else {
            val highlighted = stringResource(info.stringId)
            val announcement = stringResource(R.string.lineups__announcement_lineups)
            val emphasis = KdsTheme.getSemanticsLocalB().body.emphasis
            // The banner's own label is emphasized, followed by the announcement text
            val text = remember(highlighted) {
                buildAnnotatedString {
                    withStyle(emphasis.toSpanStyle()) {
                        append(highlighted)
                    }
                    // A plain space keeps the emphasized label and the unstyled announcement
                    // apart, so they read as one phrase.
                    append(" ")
                    append(announcement)
                }.capitalize()
            }
            Text(
                text = text,
                color = colorScheme.text.body.primary,
                style = KdsTheme.getSemanticsLocalB().body.regular
            )
        }
    }
}
