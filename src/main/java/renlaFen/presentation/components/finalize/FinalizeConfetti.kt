/*
 * Shows the card confetti animation from a raw resource while visible is true, passing the
 * caller's modifier and end callback to AndroidViewHost.render with looping on; when visible is
 * false nothing is composed.
 */
package renlaFen.presentation.components.finalize

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.betano.sportsbook.R
import copilot.views.components.AndroidViewHost

@Composable
fun ConfettiAnimation(
    visible: Boolean,
    modifier: Modifier,
    onAnimationEnd: () -> Unit
) {
    if (visible) {
        AndroidViewHost.render(
            resId = R.raw.anim_card_confetti,
            modifier = modifier.graphicsLayer { },
            speed = 0.75f,
            loop = true,
            onAnimationEnd = onAnimationEnd,
        )
    }
}
