/*
 * Shows a tappable star that calls the add or remove callback, depending on the current flag, and
 * shows a static icon while the Lottie composition loads. The first effect runs favouriteInit to
 * snap to the starting frame and set initialized. That change re-triggers the second effect,
 * favouriteChange, so later flag changes animate from lastFavourite.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.betano.sportsbook.R
import com.selrinix.modifier.clickable

@Composable
fun FavouriteStar(
    isFavourite: Boolean,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
    modifier: Modifier = Modifier,
    animateChanges: Boolean = true
) {
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset("favourites_star.json"))
    // Keyed on isFavourite, so a tap on a favourite removes it and a tap on a non-favourite adds
    // it.
    val onClickAction = remember(isFavourite) {
        if (isFavourite) onGameRemovedFromFavourites else onGameAddedToFavourites
    }
    // False means it's not in favorites
    val initialStaticProgress = remember { if (isFavourite) 0.5f else 1f }
    val anim = rememberLottieAnimatable()
    val initialized = remember { mutableStateOf(false) }
    // Holds the flag the animation last settled on; favouriteChange compares against it to choose
    // between playing a transition and only snapping.
    val lastFavourite = remember { mutableStateOf(isFavourite) }

    LaunchedEffect(composition.value) {
        favouriteInit(anim, initialStaticProgress, isFavourite, composition, initialized, lastFavourite)
    }

    // Keying on initialized.value makes this run again right after setup, when it finds no change
    // and snaps to the resting frame.
    LaunchedEffect(isFavourite, composition.value, initialized.value) {
        favouriteChange(
            animateChanges = animateChanges,
            isFavourite = isFavourite,
            anim = anim,
            initialized = initialized,
            composition = composition,
            lastFavourite = lastFavourite
        )
    }

    if(composition.value != null) {
        // Before setup the frame stays fixed at the starting progress; after it, the progress is
        // read from anim on each draw.
        val progressLambda = if(!initialized.value) remember { { initialStaticProgress } } else remember(anim) { { anim.progress } }

        // Using a lambda for progress
        LottieAnimation(
            modifier = modifier
                .size(StarSize)
                .clickable(
                    onClick = onClickAction,
                ),
            composition = composition.value,
            progress = progressLambda)
    } else {

        // Placeholder while the asset loads; it responds to taps in the same way.
        Icon(
            modifier = modifier
                .size(StarSize)
                .clickable(
                    onClick = onClickAction ,
                ),
            tint = Color.Unspecified,
            painter = painterResource(R.drawable.ic_star_favourite_selected),
            contentDescription = null,
        )
    }

}

private val StarSize = 24.dp
