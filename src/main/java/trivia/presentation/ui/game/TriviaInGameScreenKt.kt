/*
 * Shows one trivia question screen. TriviaInGameScreen starts the question and game timers once,
 * watches the question timer's time and hands everything else to drawGameContent. drawGameContent
 * layers a full-screen reaction animation under a vertically centred card column. Answer taps,
 * disabled taps and reaction endings go straight to the caller's callbacks, while the cards skip
 * or expire the question through the shared questionTimer.
 */
@file:JvmName("TriviaInGameScreenKt")

package trivia.presentation.ui.game

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.helpers.compose.Timer
import trivia.presentation.components.TriviaCards
import trivia.presentation.models.TriviaCardType
import trivia.presentation.models.TriviaInGameUIModel
import trivia.presentation.models.TriviaReaction

/**
 * Draws the screen without any effects, so every input, including timer state, arrives from
 * TriviaInGameScreen.
 */
@Composable
private fun drawGameContent(
    model: TriviaInGameUIModel,
    cardType: TriviaCardType,
    selectedAnswerIndex: Int?,
    questionTimer: Timer,
    reaction: TriviaReaction,
    onAnswerSelected: (Int) -> Unit,
    onReactionFinished: () -> Unit,
    onClickedDisabled: () -> Unit,
    modifier: Modifier,
) {
    // Box stacks its children in order, so the reaction layer is drawn first and the card column
    // sits on top of it.
    Box(
        modifier = modifier.then(Modifier.fillMaxSize()),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // A change of reaction cross-fades between the old and new animation instead of
            // swapping at once.
            Crossfade(
                targetState = reaction,
                modifier = Modifier.fillMaxSize(),
            ) { target ->
                when (target) {
                    // NONE composes nothing, so switching back to it fades the last animation out.
                    TriviaReaction.NONE -> { /* protip: do nothing */ }
                    TriviaReaction.CORRECT -> {
                        // Both reaction composables receive the same onReactionFinished, so the
                        // caller cannot tell which one finished from this call alone.
                        LeftCelebrationReaction(reaction = target,
                            onFinished = onReactionFinished)
                    }

                    TriviaReaction.INCORRECT -> {
                        CenterIncorrectReaction(reaction = target,
                            onFinished = onReactionFinished)
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize().padding(KdsTheme.padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Equal weights above and below the cards keep them vertically centred in the padded
            // column.
            Spacer(Modifier.weight(1f))
            // skip and expire are bound to this questionTimer instance, so the cards act on the
            // same timer that the screen's effect watches. The cards are limited to 366 dp wide
            // and fixed at 334 dp high.
            TriviaCards(
                cardType = cardType,
                onQuestionSkip = questionTimer::skip,
                cardsLeft = model.cardsLeft,
                onQuestionExpired = questionTimer::expire,
                score = model.score,
                totalScore = model.totalScore,
                questionText = model.questionText,
                questionImageUrl = model.questionImageUrl,
                questionTimerInSeconds = model.timeLeftInSeconds,
                questionChoices = model.questionChoices,
                onClickedDisabled = onClickedDisabled,
                onButtonPressed = onAnswerSelected,
                modifier = Modifier
                    .widthIn(max = 366.dp)
                    .height(334.dp),
                questionNumber = model.questionNumber,
                selectedAnswerIndex = selectedAnswerIndex
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Callers own all state; this composable only starts and watches the timers and forwards its
 * inputs.
 */
@Composable
internal fun TriviaInGameScreen(
    model: TriviaInGameUIModel,
    cardType: TriviaCardType,
    selectedAnswerIndex: Int?,
    questionTimer: Timer,
    gameTimer: Timer,
    reaction: TriviaReaction,
    onAnswerSelected: (Int) -> Unit,
    onReactionFinished: () -> Unit,
    onClickedDisabled: () -> Unit,
    modifier: Modifier = Modifier,
    onQuestionTimerExpired: () -> Unit = {},
) {
    // Keyed on Unit, this runs once each time the screen enters composition, starting the question
    // timer before the game timer.
    LaunchedEffect(Unit) {
        questionTimer.start()
        gameTimer.start()
    }

    // The value read here keys the next effect, so that effect relaunches whenever a recomposition
    // sees a different time.
    val timeInSecondsRemaining = questionTimer.time
    LaunchedEffect(timeInSecondsRemaining) {
        // The check reads the timer again rather than the captured value, and it fires only while
        // remaining is above 0. For example, time 0 with remaining 3 calls the callback, while
        // time 0 with remaining 0 does not.
        if ((questionTimer.time == 0L) && (questionTimer.remaining > 0)) {
            onQuestionTimerExpired()
        }
    }

    drawGameContent(
        model = model,
        cardType = cardType,
        selectedAnswerIndex = selectedAnswerIndex,
        questionTimer = questionTimer,
        reaction = reaction,
        onReactionFinished = onReactionFinished,
        onAnswerSelected = onAnswerSelected,
        onClickedDisabled = onClickedDisabled,
        modifier = modifier
    )
}
