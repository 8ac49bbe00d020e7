/*
 * Renders the lobby of a trivia game: a reward card showing the prize, the reward label and a
 * "starts in" countdown, set over rotating stars with a disclaimer at the bottom. Data flows
 * downward: TriviaLobbyScreen takes the model and a shared Timer2, starts it, and hands everything
 * to LobbyContent. LobbyContent then passes it through JoinCard and RewardCard to LobbyPanel,
 * which splits it between PrizeContent and StartsInCountdown. The same Timer2 instance drives both
 * the card's countdown display and LobbyContent's check for whether the countdown has finished.
 * That check enables the join button and triggers onCountdown.
 */
package trivia.presentation.ui.lobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.GlobalColors
import com.raltefen.kds.semantics.SemanticTextStyles
import com.selrinix.ui.rewards.models.RewardType
import common.helpers.compose.Timer2
import trivia.presentation.models.TriviaLobbyUIModel
import trivia.presentation.components.StarsRotationSpeed
import trivia.presentation.components.RotatingStars
import trivia.presentation.components.CountdownTimer
import trivia.presentation.components.Disclaimer
import trivia.presentation.components.HowToPlayDialog
import trivia.presentation.components.TriviaDivider
import trivia.presentation.components.card.RewardCard

/**
 * Holds the only local UI state, whether the how-to-play dialog is open, and otherwise just
 * forwards the model and callbacks to LobbyContent.
 */
@Composable
internal fun TriviaLobbyScreen(
    model: TriviaLobbyUIModel,
    howToPlayArticle: String,
    timer: Timer2,
    onCountdown: () -> Unit,
    onCountdownTick: () -> Unit,
    onGameInfoClicked: () -> Unit,
    onTCClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses rememberSaveable, so an open dialog stays open after the activity is recreated, for
    // example on rotation.
    var showHowToPlay by rememberSaveable { mutableStateOf(false) }

    // Starts the countdown once when the screen enters composition
    LaunchedEffect(Unit) {
        timer.start()
    }

    // A game-info click is decided by the article text: a non-blank article opens the local
    // dialog, while a blank one, such as "" or "  ", goes to the caller's onGameInfoClicked
    // instead.
    LobbyContent(
        timer = timer,
        text = model.prizeText,
        rewardType = model.rewardType,
        lobbyDisclaimerText = model.lobbyDisclaimerText,
        onGameInfoClicked = {
            if (howToPlayArticle.isNotBlank()) {
                showHowToPlay = true
            } else {
                onGameInfoClicked()
            }
        },
        onCountdown = onCountdown,
        onCountdownTick = onCountdownTick,
        onTCClicked = { onTCClicked(it) },
        modifier = modifier
    )

    // Re-checking the article keeps the dialog hidden if the article turns blank while
    // showHowToPlay is still true.
    HowToPlayDialog(
        isVisible = showHowToPlay && !howToPlayArticle.isBlank(),
        article = howToPlayArticle,
        onDismiss = { showHowToPlay = false }
    )
}

@Composable
private fun JoinCard(
    text: String,
    timer: Timer2,
    rewardType: RewardType,
    buttonEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The card is capped at 366dp wide and fixed at 358dp tall, and the same prize text is passed
    // both to the card and to its inner panel.
    RewardCard(
        rewardType = rewardType,
        modifier = modifier
            .fillMaxWidth()
            .widthIn(max = 366.dp)
            .height(358.dp),
        text = text,
        buttonEnabled = buttonEnabled,
        onClick = onClick
    ) {
        LobbyPanel(
            text = text,
            rewardType = rewardType,
            timer = timer
        )
    }
}

@Composable
private fun LobbyPanel(
    text: String,
    rewardType: RewardType,
    timer: Timer2
) {
    // Remembering the brush avoids building a new gradient on every recomposition.
    val prizeBrush = remember {
        Brush.verticalGradient(listOf(GlobalColors.prizeGradientStart, GlobalColors.prizeGradientEnd))
    }

    // The rays image is drawn first, so it sits behind the prize column.
    Box(modifier = Modifier.fillMaxSize()) {
        RaysBackground()

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrizeContent(
                text = text,
                rewardType = rewardType,
                prizeBrush = prizeBrush
            )

            StartsInCountdown(timer = timer)
        }
    }
}

@Composable
private fun PrizeContent(
    text: String,
    rewardType: RewardType,
    prizeBrush: Brush
) {
    // The prize block has a fixed 216dp height; StartsInCountdown takes whatever height the column
    // has left through its weight.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(216.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Auto-sizing steps from 80sp down to 60sp in 1sp steps, so the single-line prize shrinks
        // only until it fits or reaches 60sp. The brush and the glow shadow are split into
        // separate layers by StyledText.
        StyledText(
            text = text,
            textStyle = SemanticTextStyles.display.copy(
                brush = prizeBrush,
                fontSize = PaddingLarge,
                shadow = Shadow(
                    color = GlobalColors.prizeShadow,
                    offset = Offset(0f, 0f),
                    blurRadius = 40f
                ),
                textAlign = TextAlign.Center,
                lineHeight = 1.1.em
            ),
            autoSize = TextAutoSize.StepBased(
                minFontSize = PaddingSmall,
                maxFontSize = PaddingLarge,
                stepSize = 1.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
        )

        // The label's string resource comes from the reward type, so each RewardType chooses its
        // own text.
        Text(
           text = stringResource(id = rewardType.getTextRes()),
           style = KdsTheme.typography.headline.medium.copy(
               color = GlobalColors.rewardLabel,
               shadow = Shadow(
                   color = KdsTheme.colors.text.onAccent.primary,
                   offset = Offset(4f, 0f),
                   blurRadius = 10f
               )
           )
        )

        Text(
            text = stringResource(id = R.string.trivia___prize_desc),
            style = KdsTheme.typography.body.medium.copy(color = KdsTheme.colors.text.onSurface.tertiary)
        )

        TriviaDivider(
            modifier = Modifier
                .padding(vertical = KdsTheme.spacing.dividerPadding)
                .fillMaxWidth(0.8f)
        )
    }
}

@Composable
private fun LobbyContent(
    timer: Timer2,
    text: String,
    rewardType: RewardType,
    lobbyDisclaimerText: String,
    onGameInfoClicked: () -> Unit,
    onCountdown: () -> Unit,
    onCountdownTick: () -> Unit,
    onTCClicked: (String) -> Unit,
    modifier: Modifier
) {
    // The derived state is rebuilt whenever remaining or time changes. It is true once remaining
    // is zero or negative, so 0 and -3 both count as finished, while 1 does not.
    val isCountdownFinished by remember(timer.remaining, timer.time) {
        derivedStateOf { timer.remaining <= 0L }
    }

    // The effect restarts on every change of the flag, but onCountdown is called only when the
    // flag is true. This covers both the moment the countdown ends and a first composition that is
    // already finished; a return to false calls nothing.
    LaunchedEffect(isCountdownFinished) {
        if (isCountdownFinished) onCountdown()
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        RotatingStars(StarsRotationSpeed.SLOW, Modifier.fillMaxSize())

        // The join button is enabled only after the countdown has finished, and clicking it calls
        // onCountdownTick.
        JoinCard(
            text = text,
            timer = timer,
            rewardType = rewardType,
            buttonEnabled = isCountdownFinished,
            onClick = onCountdownTick,
            modifier = Modifier
                .widthIn(max = 366.dp)
                .padding(horizontal = KdsTheme.spacing.contentPadding)
        )

        // Aligned to the bottom start of the Box. Its end padding uses a separate spacing value
        // from the other three sides.
        Disclaimer(
            text = lobbyDisclaimerText,
            onGameInfoClicked = onGameInfoClicked,
            onTCClicked = onTCClicked,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = KdsTheme.spacing.contentPadding,
                    top = KdsTheme.spacing.contentPadding,
                    end = KdsTheme.spacing.disclaimerEndPadding,
                    bottom = KdsTheme.spacing.contentPadding
                )
        )
    }
}

@Composable
private fun ColumnScope.StartsInCountdown(timer: Timer2) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(bottom = KdsTheme.spacing.sectionPadding),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.textGap, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.trivia___starts_in),
            color = KdsTheme.colors.text.onSurface.primary,
            style = KdsTheme.typography.headline.small
        )

        CountdownTimer(timer = timer)
    }
}

@Composable
private fun StyledText(
    text: String,
    textStyle: TextStyle,
    autoSize: TextAutoSize,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val textModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true)
        val shadow = textStyle.shadow

        // The shadow is drawn by its own text layer below the text itself
        if (shadow != null) {
            // The shadow layer paints its glyphs in the shadow colour along with the shadow
            // itself, so only the glow shows behind the foreground text.
            BasicText(
                text = text,
                modifier = textModifier,
                style = textStyle.copy(color = shadow.color, shadow = shadow),
                softWrap = false,
                maxLines = 1,
                color = { shadow.color },
                autoSize = autoSize
            )
        }

        // Drawn last, so it sits on top. Clearing the shadow here prevents a second glow, and
        // returning Color.Unspecified lets the style's brush colour the text.
        BasicText(
            text = text,
            modifier = textModifier,
            style = textStyle.copy(shadow = null),
            softWrap = false,
            maxLines = 1,
            color = { Color.Unspecified },
            autoSize = autoSize
        )
    }
}

@Composable
private fun RaysBackground() {
    // The rays are drawn at half opacity and cropped to fill the panel; the empty
    // contentDescription marks the image as decorative.
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.img_trivia_rays),
        contentDescription = "",
        modifier = Modifier
            .graphicsLayer { alpha = 0.5f }
            .fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Despite their names, these two values set the lower and upper font-size bounds for the prize
 * text's auto-sizing.
 */
private val PaddingSmall = 60.sp
private val PaddingLarge = 80.sp

private const val InitialIndex = 0
