/*
 * Lets the user pick a correct score with two side-by-side counters under a question title, one
 * for the home side and one for the away side. ScoreQuestion keeps both values in saveable int
 * states and gives each ScoreCounter its value plus increment and decrement lambdas. Every step
 * goes through updateScore, which writes both states and then calls onScoreSelected. ScoreCounter
 * shows the value above two ScoreStepButtons whose enabled flags keep each value between 0 and
 * 200. ScoreStepButton draws a bordered icon box and passes its click count to ClickFeedback.
 */
@file:JvmName("CorrectScoreSelector")

package master.details.ui.questions.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.noRippleClickable
import master.common.ui.ClickFeedback
import master.details.domain.models.MasterV2Score

/* Correct score selector: one counter for home and one for away; the score is reported once both are set (-1 means not set) */
@Composable
fun ScoreQuestion(
    question :String,
    score: MasterV2Score?,
    onScoreSelected: (MasterV2Score) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on score, so a new score from the caller resets both counters to that score's values,
    // and a null score starts both at -1. The states survive configuration changes.
    val home = rememberSaveable(score) { mutableIntStateOf(score?.homeTeamScore ?: -1) }
    val away = rememberSaveable(score) { mutableIntStateOf(score?.awayTeamScore ?: -1) }
    val shape = RoundedCornerShape(KdsTheme.shapes.cornerLarge)
    Column(
        modifier = modifier
            .border(KdsTheme.shapes.borderWidth, KdsTheme.colors.border.card.default, shape)
            .background(KdsTheme.colors.background.card, shape)
            .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.medium)
    ) {
        Text(
            text = question,
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.bold
        )
        Spacer(Modifier.height(KdsTheme.spacing.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            // The lambdas read intValue when tapped, not at composition, so each step starts from
            // the current value. Both sides are always passed so that updateScore can rewrite both
            // states together.
            ScoreCounter(home.intValue, Modifier.weight(1f),
                onIncrement = {
                    updateScore(onScoreSelected, home, away, home.intValue + 1, away.intValue)
                },
                onDecrement = {
                    updateScore(onScoreSelected, home, away, home.intValue - 1, away.intValue)
                }
            )
            ScoreCounter(away.intValue, Modifier.weight(1f),
                onIncrement = {
                    updateScore(onScoreSelected, home, away, home.intValue, away.intValue + 1)
                },
                onDecrement = {
                    updateScore(onScoreSelected, home, away, home.intValue, away.intValue - 1)
                }
            )
        }
    }
}

/**
 * Writes both states unconditionally, then reports only a complete score. For example, with home
 * at -1 and away at 2, tapping home plus calls this with 0 and 2; both states update and
 * MasterV2Score(0, 2) is sent. It does no range check; the step buttons' enabled flags do that.
 */
fun updateScore(
    onScoreSelected: (MasterV2Score) -> Unit,
    home: MutableIntState,
    away: MutableIntState,
    homeScore: Int,
    awayScore: Int
) {
    home.intValue = homeScore
    away.intValue = awayScore
    // Also fires on every later step, so once both sides are set the caller gets each change.
    if (homeScore != -1 && awayScore != -1) onScoreSelected(MasterV2Score(homeScore, awayScore))
}

@Composable
fun ScoreCounter(
    value: Int,
    modifier: Modifier,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // -1 => dont renders any number
        Text(
            text = if(value == -1)"—" else value.toString(),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.display.medium.copy(fontSize = 60.sp)
        )
        Spacer(Modifier.height(KdsTheme.spacing.small))
        Row(horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)) {
            // Disabled at 0 and also at -1, so an unset side can only be raised, and its first
            // plus tap moves it from -1 to 0.
            ScoreStepButton(
                iconRes = R.drawable.ic_prisma_minus,
                contentDescription = stringResource(R.string.master_v2___correct_score_decrease),
                onClick = onDecrement,
                enabled = value > 0
            )
            // Caps the counter at 200: at 199 one more tap gives 200, and the button then turns
            // off.
            ScoreStepButton(
                iconRes = R.drawable.ic_prisma_plus,
                contentDescription = stringResource(R.string.master_v2___correct_score_increase),
                onClick = onIncrement,
                enabled = value < 200
            )
        }
    }
}


@Composable
fun ScoreStepButton(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Counts clicks so the feedback effect can react to each one
    val clickCount = remember { mutableIntStateOf(0) }
    val shape = RoundedCornerShape(KdsTheme.shapes.cornerSmall)
    var buttonModifier = modifier
        .size(KdsTheme.sizes.large)
        .background(KdsTheme.colors.background.button.secondary.default, shape)
        .border(
            KdsTheme.shapes.borderWidth,
            if (enabled) KdsTheme.colors.border.interactive.enabled else KdsTheme.colors.border.disabled,
            shape
        )
    // A disabled button gets no click handler at all, so taps neither call onClick nor raise
    // clickCount. Only the border and icon colors show the disabled state.
    if (enabled) {
        buttonModifier = buttonModifier.then(
            Modifier.noRippleClickable(
                onClick = {
                    onClick()
                    clickCount.intValue++
                }
            )
        )
    }
    // ClickFeedback is placed first, so the icon sits on top of it inside the box.
    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center
    ) {
        // Gets the count, which rises after onClick runs, so each accepted tap passes a new value.
        ClickFeedback(clickCount.intValue, Modifier.fillMaxSize())
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(KdsTheme.sizes.medium),
            tint = if (enabled) KdsTheme.colors.icon.primary.default else KdsTheme.colors.icon.disabled
        )
    }
}
