/*
 * Moves the star animation to match a new favourite flag, but only after setup has run and the
 * composition has loaded. With animations on, a changed flag plays the marking or unmarking half
 * of the clip and then records the flag. An unchanged flag, or animations turned off, snaps
 * straight to the resting frame: 0.5 for favourite, 1 for not.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec

internal suspend fun favouriteChange(
    animateChanges: Boolean,
    isFavourite: Boolean,
    anim: LottieAnimatable,
    initialized: MutableState<Boolean>,
    composition: State<LottieComposition?>,
    lastFavourite: MutableState<Boolean>,
) {
    // Before favouriteInit sets initialized, nothing moves, so the initial snap is not overridden.
    if (!initialized.value || composition.value == null) return
    if (!animateChanges) {
        anim.snapTo(composition.value, if (isFavourite) 0.5f else 1f)
        lastFavourite.value = isFavourite
        return
    }
    if (isFavourite != lastFavourite.value) {
        // The first half of the animation marks the star, the second half unmarks it
        if (isFavourite) {
            anim.animate(
                composition = composition.value,
                iterations = 1,
                clipSpec = LottieClipSpec.Progress(0f, 0.5f)
            )
        } else {
            anim.animate(
                composition = composition.value,
                iterations = 1,
                clipSpec = LottieClipSpec.Progress(0.5f, 1f)
            )
        }

        lastFavourite.value = isFavourite
    } else {
        anim.snapTo(composition.value, if (isFavourite) 0.5f else 1f)
    }
}
