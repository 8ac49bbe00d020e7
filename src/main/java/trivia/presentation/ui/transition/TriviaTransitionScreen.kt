/*
 * Shows the interstitial before the next trivia question. Slowly rotating stars fill the
 * background. A centered column fades and slides its first content in from below and shows the
 * upcoming question number growing and shrinking in a loop. The slide-in depends on a flag that
 * starts false and is set after the first composition. The pulse runs on an infinite transition
 * for as long as the screen stays composed.
 */
package trivia.presentation.ui.transition

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import trivia.presentation.components.RotatingStars
import trivia.presentation.components.StarsRotationSpeed
import trivia.presentation.components.TriviaNumberImage
import trivia.presentation.models.TriviaTransitionUIModel

@Composable
fun TriviaTransitionScreen(
    model: TriviaTransitionUIModel,
    modifier: Modifier = Modifier
) {
    val nextQuestion = model.nextQuestion
    var startAnimation by remember { mutableStateOf(false) }
    val infiniteTransition = rememberInfiniteTransition()
    // Moves the scale back and forth every 2 s after a 300 ms delay (Reverse mode). For question
    // 10 it pulses between 0.75 and 1, so it never exceeds natural size; for any other number it
    // pulses between 1 and 1.25.
    val animatedScale by infiniteTransition.animateFloat(
        initialValue = if (nextQuestion == 10) 0.75f else 1f,
        targetValue = if (nextQuestion == 10) 1f else 1.25f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, delayMillis = 300, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Setting the flag after the first frame gives AnimatedVisibility a change from false to true,
    // so the enter animation plays. If it started true, the content would appear without
    // animating.
    LaunchedEffect(Unit) { startAnimation = true }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        RotatingStars(rotationSpeed = StarsRotationSpeed.SLOW, modifier = Modifier.fillMaxSize())

        // sizeIn caps the column at 500x600 dp. The 125 dp bottom padding sits inside the centered
        // Box, so it lifts the content above the true center.
        Column(
            modifier = Modifier
                .sizeIn(maxWidth = 500.dp, maxHeight = 600.dp)
                .padding(bottom = 125.dp),
            verticalArrangement = Arrangement.spacedBy(55.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = startAnimation,
                enter = fadeIn(animationSpec = tween(500)) +
                    slideInVertically(
                        animationSpec = tween(durationMillis = 600, easing = EaseInOutSine),
                        initialOffsetY = { it }
                    ),
                content = @Suppress("UNCHECKED_CAST") (TransitionComposables.contentLambda as @Composable AnimatedVisibilityScope.() -> Unit)
            )

            // The scale is applied through graphicsLayer, so the pulse changes only how the image
            // is drawn. It does not change the space the image takes in the column or the 55 dp
            // spacing.
            TriviaNumberImage.showNumber(
                0,
                nextQuestion.toLong(),
                currentComposer,
                Modifier.graphicsLayer(scaleX = animatedScale, scaleY = animatedScale)
            )
        }
    }
}
