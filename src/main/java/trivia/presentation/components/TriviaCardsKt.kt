/*
 * Draws a trivia question card in Compose: a header, the question text and a column of answer
 * buttons, all stacked over a pile of smaller placeholder cards. TriviaCardContent is the entry
 * point. It passes its arguments through QuestionCard to CardHeader, QuestionText and
 * AnswerButtons, and draws LoadingPlaceholders behind the card. The card type decides each
 * button's style, whether the question or the description is visible, and whether the buttons show
 * a timer. A tapped answer is reported upward as its question id through onAnswerSelected.
 */
@file:JvmName("TriviaCardsKt")

package trivia.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.modifier.fractionalSize
import trivia.presentation.components.button.ButtonStyle
import trivia.presentation.components.button.TriviaButton
import trivia.presentation.components.card.TriviaCard
import trivia.presentation.models.TriviaCardType
import trivia.presentation.models.TriviaQuestions

/**
 * Renders one TriviaButton per entry in questions.questions. Each button is wrapped in
 * key(question.id), so its remembered style and click lambda stay attached to that answer when the
 * list is reordered or changed.
 */
@Composable
internal fun AnswerButtons(
    questions: TriviaQuestions, cardType: TriviaCardType, onAnswerSelected: (Int) -> Unit, modifier: Modifier = Modifier, selectedId: Int? = null, correctId: Int? = null, onClickedDisabled: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(
        KdsTheme.spacing.spaces100)) {
        questions.questions.forEach { question ->
            key(question.id) {
                // In the revealed types (CORRECT, ERROR, NO_ANSWER), the selected answer gets
                // RevealedStyle with its correctness. An unselected correct answer gets
                // StaticStyle, and every other answer gets DefaultStyle(false). Example: with
                // selectedId=2 and correctId=3, button 2 gets RevealedStyle(false), button 3 gets
                // StaticStyle and the rest get DefaultStyle(false). The style is recomputed only
                // when cardType, either id or the question object changes.
                val buttonStyle = remember(cardType, selectedId, correctId, question) {
                    when (cardType) {
                        TriviaCardType.CORRECT, TriviaCardType.ERROR, TriviaCardType.NO_ANSWER -> {
                            val isCorrectAnswer = question.id == correctId
                            val isSelected = question.id == selectedId
                            if (isSelected) ButtonStyle.RevealedStyle(isCorrectAnswer) else if (isCorrectAnswer) {
                                ButtonStyle.StaticStyle.instance
                            } else {
                                ButtonStyle.DefaultStyle(false)
                            }
                        }

                        else -> {
                            // Before the answer is revealed the highlighted button follows correctId
                            val isCorrectAnswer = correctId == question.id
                            // In WAITING, the matching button uses SelectedStaticStyle and the
                            // others get DefaultStyle(false). In any other unrevealed type, the
                            // matching button uses SelectedStyle and the others get
                            // DefaultStyle(true). When correctId is null, no button matches.
                            if (isCorrectAnswer) {
                                if (cardType == TriviaCardType.WAITING) ButtonStyle.SelectedStaticStyle.instance else ButtonStyle.SelectedStyle.instance
                            } else {
                                ButtonStyle.DefaultStyle(cardType != TriviaCardType.WAITING)
                            }
                        }
                    }
                }
                // Remembering the lambda keeps the same instance across recompositions, so
                // TriviaButton sees an unchanged onClicked unless the id or the callback changes.
                val onClick = remember(question.id, onAnswerSelected) {
                    { onAnswerSelected(question.id) }
                }

                // The timer flag is true only in COUNTDOWN. A null ratio is passed as the text
                // "0".
                TriviaButton(
                    text = question.text,
                    style = buttonStyle,
                    isTimerActive = cardType == TriviaCardType.COUNTDOWN,
                    textRatio = question.ratio?.toString() ?: "0",
                    modifier = Modifier.fillMaxWidth(),
                    onClicked = onClick,
                    onClickedDisabled = onClickedDisabled
                )
            }
        }
    }
}

/**
 * Lays out the header, question area and answer buttons top to bottom inside the card, forwarding
 * every state value and callback unchanged.
 */
@Composable
internal fun QuestionCard(
    cardType: TriviaCardType,
    initialTime: Int,
    timerState: Int,
    balloons: Int,
    level: Int,
    question: String,
    description: String,
    options: TriviaQuestions,
    timeToAnswer: () -> Int,
    remainingTime: () -> Int,
    onClickedDisabled: () -> Unit,
    onAnswerSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedId: Int? = null,
    correctId: Int? = null
) {
    Column(modifier = modifier.fillMaxSize().padding(KdsTheme.spacing.spaces350)) {
        // initialTime is passed on as appLevel and timerState as totalLevel.
        CardHeader(
            cardType = cardType,
            appLevel = initialTime,
            totalLevel = timerState,
            balloons = balloons,
            level = level,
            timeToAnswer = timeToAnswer,
            modifier = Modifier.fillMaxWidth(),
            remainingTime = remainingTime
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.spaces200))
        QuestionText(question = question, description = description, cardType = cardType)
        // The weighted spacer takes the leftover column height, capped at spaces200, which pushes
        // the answer buttons toward the bottom.
        Spacer(modifier = Modifier.heightIn(max = KdsTheme.spacing.spaces200).weight(1f))
        AnswerButtons(
            questions = options,
            cardType = cardType,
            onAnswerSelected = onAnswerSelected,
            selectedId = selectedId,
            correctId = correctId,
            onClickedDisabled = onClickedDisabled
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.spaces300))
    }
}

/**
 * A fixed 60.dp column with the type-dependent header on top and TriviaUserInfo at the bottom,
 * spaced apart by SpaceBetween.
 */
@Composable
fun CardHeader(
    cardType: TriviaCardType,
    appLevel: Int,
    totalLevel: Int,
    balloons: Int,
    level: Int,
    timeToAnswer: () -> Int,
    modifier: Modifier = Modifier,
    remainingTime: () -> Int
) {
    Column(
        modifier = modifier.height(60.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content lambda receives the animated state rather than cardType, so the outgoing
        // header keeps drawing its old type while it fades out.
        AnimatedContent(
            targetState = cardType,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "CardHeaderState"
        ) { state ->
            CardHeaderContent(cardType = state, timeToAnswer = timeToAnswer, remainingTime = remainingTime)
        }
        TriviaUserInfo(
            appLevel = appLevel,
            totalLevel = totalLevel,
            balloons = balloons,
            level = level
        )
    }
}

@Composable
fun QuestionText(
    question: String, description: String, cardType: TriviaCardType
) {
    // The question is fully visible (alpha 1) only in COUNTDOWN and WAITING. In every other type
    // it fades to 0 over 100 ms, after a 100 ms delay.
    val isPlaceholderAlpha by animateFloatAsState(
        targetValue = when (cardType) {
            TriviaCardType.COUNTDOWN, TriviaCardType.WAITING -> 1f
            else -> 0f
        }, animationSpec = tween(durationMillis = 100, delayMillis = 100)
    )
    // The fixed-height box centres the question and the description on top of each other, so the
    // layout does not shift when one replaces the other.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .height(questionAreaHeight)
    ) {
        // Auto-sizing steps the font down from 26.sp to 16.sp in 0.25.sp increments until the
        // question fits within 5 lines. The graphicsLayer alpha hides the text without removing it
        // from layout.
        BasicText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .graphicsLayer(alpha = isPlaceholderAlpha),
            text = question,
            style = KdsTheme.typography.headings.title2.copy(
                color = KdsTheme.colors.text.title.main,
                fontSize = 26.sp,
                textAlign = TextAlign.Center,
                lineHeight = 1.2.em
            ),
            softWrap = true,
            maxLines = 5,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 16.sp, maxFontSize = 26.sp, stepSize = 0.25.sp
            )
        )
        // The description appears only in the revealed types. It fades in after 300 ms while
        // scaling down from 2x after 400 ms, so it lands just after the question has faded. On
        // exit it fades out within 50 ms.
        androidx.compose.animation.AnimatedVisibility(
            visible = cardType in listOf(TriviaCardType.CORRECT, TriviaCardType.ERROR, TriviaCardType.NO_ANSWER),
            enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 300)) + scaleIn(
                animationSpec = tween(durationMillis = 420, delayMillis = 400),
                initialScale = 2f
            ),
            exit = fadeOut(animationSpec = tween(durationMillis = 50))
        ) {
            // An empty description draws nothing, even while the visibility animation runs.
            if (description.isNotEmpty()) {
                BasicText(
                    text = description,
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 6.sp, maxFontSize = 16.sp, stepSize = 0.25.sp
                    )
                )
            }
        }
    }
}

/**
 * Top-level card: a stack of placeholder cards behind the TriviaCard that hosts the question
 * content.
 */
@Composable
fun TriviaCardContent(
    cardType: TriviaCardType,
    timeToAnswer: () -> Int,
    appLevel: Int,
    totalLevel: Int,
    remainingTime: () -> Int,
    balloons: Int,
    level: Int,
    question: String,
    description: String,
    answers: TriviaQuestions,
    onClickedDisabled: () -> Unit,
    onAnswerSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedId: Int? = null,
    correctId: Int? = null
) {
    // The number of placeholder cards is totalLevel - appLevel + 1. Example: appLevel 3 and
    // totalLevel 5 give 3 placeholders. If totalLevel is less than appLevel, the result is below 1
    // and no placeholders are drawn.
    val remainingSeconds by remember(appLevel, totalLevel) {
        derivedStateOf { totalLevel - appLevel + 1 }
    }
    // The placeholders are drawn first, so they sit behind the real card. Both are bottom-aligned.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        LoadingPlaceholders(balloons = remainingSeconds)
        // The 20.dp bottom padding matches the placeholders' padding, so the real card and the
        // stack share the same baseline.
        TriviaCard(
            modifier = Modifier.padding(bottom = 20.dp),
            status = cardType,
            bottomContent = {
                QuestionCard(
                    cardType = cardType,
                    initialTime = appLevel,
                    timerState = totalLevel,
                    balloons = balloons,
                    level = level,
                    question = question,
                    description = description,
                    options = answers,
                    timeToAnswer = timeToAnswer,
                    remainingTime = remainingTime,
                    onClickedDisabled = onClickedDisabled,
                    onAnswerSelected = onAnswerSelected,
                    selectedId = selectedId,
                    correctId = correctId
                )
            })
    }
}

/**
 * Draws `balloons` empty placeholder cards, each scaled down by its position, to suggest a stack
 * behind the main card.
 */
@Composable
fun LoadingPlaceholders(balloons: Int) {
    Box(contentAlignment = Alignment.BottomCenter) {
        // Iterating from balloons down to 1 draws card 1 last, so it sits on top. A count of 0 or
        // less draws nothing.
        for (i in balloons downTo 1) {
            Box(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .graphicsLayer {
                        // Each card is scaled by 1/(i+1). Card 1 is then stretched vertically to
                        // (i+0.5)/(i+1). Example: i=1 gives scaleX 0.5 and scaleY 0.75; i=3 gives
                        // 0.25 on both axes.
                        val offset = i + 1
                        scaleX = 1f / offset
                        scaleY = if (i == 1) (offset - 0.5f) / offset else 1f / offset
                    }
            ) {
                // Each placeholder is an empty TriviaCard with isPlaceholder set, a
                // surfaceSecondary background and a borderPrimary border, clipped to 32.dp rounded
                // corners.
                TriviaCard(
                    modifier = Modifier
                        .fractionalSize(0.94f, 0f, 1f)
                        .background(color = ColorPalette.surfaceSecondary, shape = RoundedCornerShape(32.dp))
                        .clip(RoundedCornerShape(32.dp)),
                    borderColor = ColorPalette.borderPrimary,
                    elevation = 2.dp,
                    shadowAlpha = 0.01f,
                    isPlaceholder = true,
                    isSelected = false,
                    bottomContent = {}
                )
            }
        }
    }
}
