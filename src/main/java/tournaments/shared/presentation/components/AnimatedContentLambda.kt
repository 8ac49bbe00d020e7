package tournaments.shared.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of a single animated page: fills the available space and shows the page for the given target state.
 */
class AnimatedContentLambda(private val contentLambda: @Composable (Int) -> Unit) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        p2: Int
    ) {
        // Each page fills the container and sits at top-centre, so a shorter page stays pinned to
        // the top instead of being centred.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            contentLambda.invoke(p2)
        }
    }
}
