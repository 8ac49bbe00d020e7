/*
 * Snaps the star to its starting frame and marks setup as done, once, when the composition first
 * loads.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable

internal suspend fun favouriteInit(
    anim: LottieAnimatable,
    initialStaticProgress: Float,
    isFavourite: Boolean,
    composition: State<LottieComposition?>,
    initialized: MutableState<Boolean>,
    lastFavourite: MutableState<Boolean>
) {
    // Later calls see initialized as true and do nothing, and a null composition leaves the state
    // untouched so a later call can retry.
    if (composition.value != null && !initialized.value) {
        anim.snapTo(composition.value, initialStaticProgress)
        initialized.value = true
        lastFavourite.value = isFavourite
    }
}
