/*
 * Renders one of two layouts, chosen by an integer kind, as a composable function object that
 * takes one ignored argument. Kind 0 draws a padded row of four equal-width skeleton tiles, and
 * any other kind draws a centred row holding a tinted icon and a text label. Both layouts call the
 * same action when tapped: the tiles pass it to each Skeleton, and the icon row passes it to a
 * clickable modifier.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.ThemeTypography
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.Skeleton

/**
 * Implements the composable function type directly, so an instance can fill any slot that expects
 * one parameter; the scope value is never read.
 */
class InfoContentLambda(
    private val kind: Int,
    private val action: () -> Unit,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // Only 0 selects the placeholders; every other value, including negatives, falls through
        // to the icon-and-label row, whose click has no ripple and keeps a remembered interaction
        // source across recompositions.
        when (kind) {
            // Placeholder row of four tiles shown as a list item
            0 -> Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val skeletons = 4
                // Each tile has weight 1f with fill true, so with three 8dp gaps each tile takes a
                // quarter of the width left over, 56dp tall.
                for (index in 0 until skeletons) {
                    Skeleton(
                        onClick = action,
                        modifier = Modifier
                            .weight(1f, true)
                            .height(56.dp),
                        8.dp
                    )
                }
            }

            // Clickable icon and label shown as card content
            else -> Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = action
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tint recolours the drawable with the theme's primary icon colour, so the
                // drawable's own colours are not shown.
                Image(
                    painter = painterResource(id = com.betano.sportsbook.R.drawable.ic_refresh_balance),
                    contentDescription = "casino chip",
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 8.dp,
                        bottom = 8.dp
                    ),
                    colorFilter = ColorFilter.tint(KdsTheme.colors.icon.primary.color)
                )

                // The end padding of 12dp matches the icon's 12dp start padding, which keeps the
                // pair balanced inside the centred row.
                Text(
                    modifier = Modifier.padding(
                        start = 4.dp,
                        top = 4.dp,
                        end = 12.dp,
                        bottom = 4.dp,
                    ),
                    text = stringResource(id = com.betano.sportsbook.R.string.seri_new_leaderboard_version_pop_up),
                    color = KdsTheme.colors.text.secondary.color,
                    style = ThemeTypography.label
                )
            }
        }
    }
}
