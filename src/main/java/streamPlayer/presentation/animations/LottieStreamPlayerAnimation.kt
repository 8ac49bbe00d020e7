/*
 * Plays the Lottie asset named by the given StreamPlayerAnimation and calls its onFinish callback
 * when playback reaches the end. The composition is loaded from the asset, animated by a progress
 * state, and a LaunchedEffect keyed on that progress fires the callback.
 */
package streamPlayer.presentation.animations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import streamPlayer.domain.entities.StreamPlayerAnimation

object LottieStreamPlayerAnimation {

    @Composable
    fun RenderStreamPlayerAnimation(
        modifier: Modifier,
        animation: StreamPlayerAnimation
    ) {
        // Keyed on animation, so passing a different animation resets the asset name and reloads
        // the composition.
        val assetName = remember(animation) { mutableStateOf(animation.lottieFileName) }
        val composition = rememberLottieComposition(
            LottieCompositionSpec.Asset(assetName.value),
            cacheKey = assetName.value
        )
        // With default arguments this plays once from 0 to 1; progress stays at 0 while the
        // composition is still null.
        val progress = animateLottieCompositionAsState(composition.value)
        LottieAnimation(composition.value, modifier)
        // Notify the caller once the animation has reached its end.
        LaunchedEffect(progress.value) {
            // The exact comparison relies on progress ending at exactly 1f.
            if (progress.value == 1f) {
                animation.onFinish.invoke()
            }
        }
    }
}
