/*
 * Renders each AnimatedContent frame of a countdown: a target of zero shows the end-of-countdown
 * text, and any other value is drawn as a number image 211 dp tall.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arch.compose.invokeComposable

class LobbyCountdownContent : Function4<AnimatedContentScope, Long, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: Long,
        composer: Composer,
        intValue: Int
    ) {
        if (targetState == 0L) {
            invokeComposable(composer, 0) { CountdownEndText() }
        } else {
            // The first argument is ((intValue shr 3) and 14) or 48, since these infix calls
            // evaluate left to right; for example, 112 gives 14, then 14, then 62.
            TriviaNumberImage.showNumber(
                intValue shr 3 and 14 or 48,
                targetState,
                composer,
                Modifier.height(211.dp)
            )
        }
    }
}
