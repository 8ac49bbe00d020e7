/*
 * Shows a Lottie animation from a bundled asset that loops without end, with size and placement
 * set by the caller's modifier.
 */
package com.selrinix.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun FreeSpinsLoading(modifier: Modifier) {
    // The composition stays null while the asset is parsed, and the delegate recomposes once it is
    // ready.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("free_spins_loading.json")
    )
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
