/*
 * Builds the post-game reaction screen as a full-size box that stacks slowly rotating stars, a
 * cross-faded reaction animation and reward text. ReactionScreen is the public entry point and
 * only forwards its arguments to the private ReactionContent. ReactionContent passes the model on
 * to PredefinedTextContent. That step crossfades between the reward and no-reward layouts of
 * PostGameRewardContent.
 */
package trivia.presentation.ui.postGame

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.ui.rewards.models.RewardType
import trivia.presentation.components.RotatingStars
import trivia.presentation.components.StarsRotationSpeed
import trivia.presentation.models.TriviaPostGameUIModel
import trivia.presentation.models.TriviaReaction

object PostGameReactionLayout {

    const val ContentHeight = 456f

    @Composable
    private fun ReactionContent(
        modifier: Modifier,
        reaction: TriviaReaction,
        onReactionFinished: () -> Unit,
        model: TriviaPostGameUIModel,
        isVisible: Boolean,
        onRecommendationClick: (String) -> Unit
    ) {
        val screenModifier = modifier.fillMaxSize()
        // Box children draw in declaration order, so the stars sit at the back and the reward text
        // on top.
        Box(modifier = screenModifier) {
            RotatingStars(
                modifier = Modifier.fillMaxSize(),
                rotationSpeed = StarsRotationSpeed.SLOW
            )
            // When reaction changes, the old animation fades out while the new one fades in, and
            // each receives onReactionFinished.
            Crossfade(targetState = reaction, modifier = Modifier.fillMaxSize()) { currentReaction ->
                TriviaReactionAnimation(
                    reaction = currentReaction,
                    onReactionFinished = onReactionFinished
                )
            }
            PredefinedTextContent(
                isVisible = isVisible,
                modifier = Modifier.fillMaxSize(),
                model = model,
                onRecommendationClick = onRecommendationClick
            )
        }
    }

    /**
     * The default Modifier lets callers leave out sizing, because ReactionContent applies
     * fillMaxSize to it anyway.
     */
    @Composable
    fun ReactionScreen(
        model: TriviaPostGameUIModel,
        reaction: TriviaReaction,
        isVisible: Boolean,
        onReactionFinished: () -> Unit,
        onRecommendationClick: (String) -> Unit,
        modifier: Modifier = Modifier
    ) = ReactionContent(
        modifier = modifier,
        reaction = reaction,
        onReactionFinished = onReactionFinished,
        model = model,
        isVisible = isVisible,
        onRecommendationClick = onRecommendationClick
    )

    /**
     * The Crossfade is keyed on the Boolean, so a fade runs only when it flips, for example when
     * winWindow changes from 3 to -1.
     */
    @Composable
    private fun PredefinedTextContent(
        isVisible: Boolean,
        modifier: Modifier,
        model: TriviaPostGameUIModel,
        onRecommendationClick: (String) -> Unit
    ) = Crossfade(
        // True when the model carries no usable reward
        targetState = model.rewardType == RewardType.UNKNOWN || model.winWindow == -1,
        modifier = modifier
    ) { hasNoReward ->
        PostGameRewardContent(
            hasNoReward = hasNoReward,
            isVisible = isVisible,
            model = model,
            onRecommendationClick = onRecommendationClick
        )
    }
}
