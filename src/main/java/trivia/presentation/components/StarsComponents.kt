/*
 * Shows a stars image that fills its bounds and spins continuously about its center. The caller
 * picks how long one full turn takes through a speed enum. A single remembered infinite transition
 * feeds the rotation angle into the image's graphics layer.
 */
package trivia.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R

@Composable
fun RotatingStars(
    rotationSpeed: StarsRotationSpeed,
    modifier: Modifier = Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // One full turn takes 32000 ms for FAST (about 11.25° per second) and 78000 ms for any other
    // speed (about 4.6° per second). Linear easing keeps the rate steady, and since 360° looks the
    // same as 0°, each restart is seamless.
    val rotation = infiniteTransition.animateFloat(
        0f,
        360f,
        infiniteRepeatable(
            tween(
                if (rotationSpeed == StarsRotationSpeed.FAST) 32000 else 78000,
                easing = LinearEasing
            ),
            RepeatMode.Restart
        )
    )

    val starsDrawable = painterResource(R.drawable.img_trivia_stars)
    // Crop scaling makes the image cover the whole area, and the rotation is applied at draw time
    // through the graphics layer.
    Image(
        starsDrawable,
        contentDescription = "",
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(rotationZ = rotation.value),
        contentScale = ContentScale.Crop
    )
}
