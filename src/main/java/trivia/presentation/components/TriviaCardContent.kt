/*
 * Chooses a trivia card's content for each TriviaCardType inside an AnimatedContent transition.
 * The three outcome states show a result reaction, the timer shows a 36 dp progress bar, and
 * loading shows animated dots. Any other state gets an empty spacer. The current and total values
 * come from the two provider lambdas at each invocation rather than being stored, so the bar uses
 * the values present when this content composes.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trivia.presentation.models.TriviaCardType
import trivia.presentation.models.TriviaResultReaction
import arch.compose.invokeComposable

class TriviaCardContent(val currentProvider: () -> Long, val totalProvider: () -> Long) :
    Function4<AnimatedContentScope, TriviaCardType, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        uiState: TriviaCardType,
        composer: Composer,
        intValue: Int
    ) {
        when(uiState){
            TriviaCardType.CORRECT, TriviaCardType.ERROR, TriviaCardType.NO_ANSWER -> {
                // Maps the outcome card types one-to-one onto reactions; inside this branch, the
                // else arm can only be NO_ANSWER.
                val reaction = when(uiState){
                    TriviaCardType.CORRECT -> TriviaResultReaction.CORRECT
                    TriviaCardType.ERROR -> TriviaResultReaction.ERROR
                    else -> TriviaResultReaction.NO_ANSWER
                }
                invokeComposable(composer, 0) { ResultContent(reaction) }
            }

            TriviaCardType.TIMER -> {
                ProgressBar(
                    currentProvider(),
                    totalProvider(),
                    Modifier.size(36.dp),
                    0f,
                    0L,
                    0L,
                    composer,
                    384
                )
            }
            // Any other state leaves an empty spacer.
            TriviaCardType.LOADING -> LoadingDotsAnimation.LoadingDots(0, composer, null)
            else -> {
                invokeComposable(composer, 0) { Spacer(modifier = Modifier) }
            }
        }
    }
}
