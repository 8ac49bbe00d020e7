/*
 * Plays the trivia confetti animation over the whole available area, cropped to fit, and reports
 * when it finishes.
 */
package trivia.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import copilot.views.components.AndroidViewHost
import androidx.compose.ui.layout.ContentScale

@Composable
fun ConfettiOverlay(modifier: Modifier, onReactionFinished: () -> Unit) {
    // fillMaxSize follows the caller's modifier, so any earlier size limits still bound it.
    AndroidViewHost.render(
        layout = R.raw.anim_trivia_confetti,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        onAnimationFinish = onReactionFinished,
    )
}
