/*
 * Builds the tappable artwork card for a casino game, with a favourite toggle overlaid in its
 * top-right corner. GameInfoCard stacks the loaded image and FavouriteButtons inside one rounded
 * 16:9 box and passes the favourite callbacks through unchanged. The caller therefore owns the
 * favourite state and must pass the updated isFavourite back in for the icon to switch.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.kdsColors
import com.selrinix.ui.image.LoadImage
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource

@Composable
fun FavouriteButtons(
    isFavourite: Boolean,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = kdsColors().background.overlay.subtle
    ) {
        // Only one callback is wired per composition: while isFavourite is true a tap removes the
        // game, otherwise it adds it. The button keeps no state, so nothing changes until the
        // caller recomposes with a new flag.
        IconButton(onClick = if (isFavourite) onGameRemovedFromFavourites else onGameAddedToFavourites) {
            Icon(
                imageVector = if (isFavourite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                contentDescription = null
            )
        }
    }
}

@Composable
fun GameInfoCard(
    imageUrl: String,
    isFavourite: Boolean,
    onOpenGameClicked: () -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    modifier: Modifier
) {
    // This shape rounds the placeholder fill; the clip below builds an equal 8 dp shape, so the
    // image and the click area get the same corners.
    val shape = RoundedCornerShape(size = 8.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 16 / 9f)
            .background(kdsColors().background.placeholder.primary, shape)
            .clip(RoundedCornerShape(size = 8.dp))
            .clickable(onClick = onOpenGameClicked)
    ) {
        LoadImage(
            source = ImageSource.Url(imageUrl),
            modifier = Modifier.matchParentSize(),
            placeholder = R.drawable.img_casino_game
        )
        // It is declared after the image, so it draws on top of the artwork.
        FavouriteButtons(
            isFavourite = isFavourite,
            onGameAddedToFavourites = onGameAddedToFavourites,
            onGameRemovedFromFavourites = onGameRemovedFromFavourites,
            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
        )
    }
}
