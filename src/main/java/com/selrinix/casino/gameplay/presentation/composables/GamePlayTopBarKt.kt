/*
 * Draws the game-play top bar: a back icon at the start and, packed at the end, an optional
 * favourite toggle and an optional shuffle icon. TopBar picks which end buttons appear from the
 * FavouriteState and the showShuffle flag, and hands each click callback to exactly one button.
 * Each button builds its own spoken label, tint and test tag, then passes an icon resource and an
 * interactive modifier to TopBarIcon, which draws the same nested boxes for all three. No state is
 * kept here, so the favourite look follows only the value the caller passes in.
 */
@file:JvmName("GamePlayTopBarKt")

package com.selrinix.casino.gameplay.presentation.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState

@Composable
fun ShuffleButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val description = stringResource(R.string.casino_game_page___bottom_navigation_option_shuffle)
    val tint = KdsTheme.colorScheme.icons().neutral.primary

    // The caller's modifier comes first, then the label, click handling and test tag, all on
    // TopBarIcon's outer container, so the whole container is the touch target.
    TopBarIcon(
        iconRes = R.drawable.ic_game_play_top_bar_shuffle,
        tint = tint,
        modifier =
            modifier
                .semantics {
                    // The label sits on the clickable container while the inner Icon passes a null
                    // description, so a screen reader announces the button once.
                    contentDescription = description
                }.clickable(role = Role.Button, onClick = onClick)
                .testTag("casinoGamePlayShuffleButton"),
    )
}

@Composable
private fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val description = stringResource(R.string.casino_game_page___bottom_navigation_option_back)
    val tint = KdsTheme.colorScheme.icons().neutral.primary

    TopBarIcon(
        iconRes = R.drawable.ic_game_play_top_bar_back,
        tint = tint,
        modifier =
            modifier
                .semantics {
                    contentDescription = description
                }.clickable(role = Role.Button, onClick = onClick)
                .testTag("casinoGamePlayBackButton"),
    )
}

@Composable
private fun FavouriteButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isFavourite: Boolean,
) {
    val description = stringResource(R.string.casino_game_page___bottom_navigation_option_favourite)
    // The drawable and the tint both switch on isFavourite: true gives the selected drawable in
    // the accent secondary colour, false gives the plain drawable in neutral primary, the same
    // tint as back and shuffle.
    val iconRes =
        if (isFavourite) {
            R.drawable.ic_game_play_top_bar_favourite_selected
        } else {
            R.drawable.ic_game_play_top_bar_favourite
        }
    val tint =
        if (isFavourite) {
            KdsTheme.colorScheme.icons().accent.secondary
        } else {
            KdsTheme.colorScheme.icons().neutral.primary
        }

    TopBarIcon(
        iconRes = iconRes,
        tint = tint,
        modifier =
            modifier
                .semantics {
                    contentDescription = description
                }.selectable(selected = isFavourite, role = Role.Button, onClick = onClick)
                .testTag("casinoGamePlayFavouriteButton"),
    )
}

@Composable
private fun TopBarIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    // The outer box is iconContainerSize and centres an inner circle of iconSize, so the touch
    // area can be larger than the drawn icon.
    Box(
        modifier =
            modifier.size(KdsTheme.kdsSemantics.iconContainerSize),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(KdsTheme.kdsSemantics.iconSize)
                    .iconBackground(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.kdsSemantics.iconSize),
                tint = tint,
            )
        }
    }
}

@Composable
fun TopBar(
    favourite: FavouriteState,
    showShuffle: Boolean,
    onBackClick: () -> Unit,
    onFavouriteClick: () -> Unit,
    onShuffleClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.horizontalPadding)
                .testTag("casinoGamePlayTopBar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(
            modifier = Modifier,
            onClick = onBackClick,
        )

        // Right-side group
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the Shown case exposes isFavourite through the smart cast; any other
            // FavouriteState leaves the favourite button out, and favourite always renders before
            // shuffle.
            if (favourite is FavouriteState.Shown) {
                FavouriteButton(
                    modifier = Modifier,
                    onClick = onFavouriteClick,
                    isFavourite = favourite.isFavourite,
                )
            }
            if (showShuffle) {
                ShuffleButton(
                    modifier = Modifier,
                    onClick = onShuffleClick,
                )
            }
        }
    }
}
