/*
 * Draws the trivia lobby countdown: an enlarged rays image behind a centered column that shows a
 * "starts in" title and the animated countdown value. The timer's duration drives everything on
 * each recomposition, and nothing is stored here. CountdownContent cross-fades whenever that value
 * changes and swaps to a flickering gradient end text once it is zero or below. An effect keyed on
 * the value calls onCountdownNumber once for each new value from 10 down to 1.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import common.helpers.compose.Timer2
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun RaysBackground() {
    Image(
        painter = painterResource(R.drawable.img_trivia_rays),
        contentDescription = "",
        modifier = Modifier.fillMaxSize().scale(1.3f)
    )
}

@Composable
fun CountdownContent(secondsLeft: Long, onCountdownNumber: () -> Unit) {
    // Notify for each of the last ten seconds
    LaunchedEffect(secondsLeft) {
        // The effect restarts only when secondsLeft changes, so a recomposition with the same
        // value does not call again. Counting from 12 to 0 gives ten calls, for 10 through 1; 12,
        // 11 and 0 give none.
        if (secondsLeft in 1..10) {
            onCountdownNumber()
        }
    }

    // During a change, the lambda also runs for the outgoing value, so the old and new content
    // fade out and in at the same time.
    AnimatedContent(
        targetState = secondsLeft,
        modifier = Modifier.padding(bottom = KdsTheme.spacing.medium),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "CountdownAnimation"
    ) { countdown ->
        if (countdown > 0) {
            // Any value above zero shows as a plain number; zero or a negative value shows the end
            // text instead.
            Text(
                text = countdown.toString(),
                color = Color.Unspecified,
                style = KdsTheme.typography.display.large,
            )
        } else {
            CountdownEndText()
        }
    }
}

@Composable
fun CountdownEndText() {
    val flickerTransition = rememberInfiniteTransition(label = "FlickerTransition")
    // Start and target are both 1f, so the keyframes alone shape the cycle: alpha dips to 0.5 at
    // 50 ms, is back to 1 at 100 ms and holds until 1000 ms, giving one brief flicker per second.
    val alpha by flickerTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                0.5f at 50
                1f at 100
            },
            repeatMode = RepeatMode.Restart
        ),
        label = "FlickerAlpha"
    )
    // remember keeps one gradient brush across recompositions instead of building a new one on
    // each flicker frame.
    val gradient = remember {
        Brush.verticalGradient(listOf(Color(0xFFF5F7FA), Color(0xFFFCBBBB)))
    }
    // The brush paints the glyphs with the gradient, and the zero-offset shadow with a 10f blur
    // makes an even glow around them.
    Text(
        text = stringResource(R.string.trivia___countdown_end),
        color = Color.Unspecified,
        style = KdsTheme.typography.display.large.copy(
            brush = gradient,
            fontSize = 44.sp,
            shadow = Shadow(
                color = Color(0xFF9F3939),
                offset = Offset(0f, 0f),
                blurRadius = 10f
            ),
            lineHeight = 52.sp
        ),
        modifier = Modifier
            .graphicsLayer(alpha = alpha)
            .padding(KdsTheme.spacing.large)
            .padding(top = KdsTheme.spacing.medium)
    )
}

@Composable
fun TriviaLobbyCountdown(
    countDownTimer: Timer2,
    onCountdownNumber: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Declared first, so it is drawn beneath the column.
        RaysBackground()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // The title shows only while duration is positive, so at zero only the end text
            // remains.
            if (countDownTimer.duration > 0L) {
                Text(
                    text = stringResource(R.string.trivia___starts_in),
                    color = KdsTheme.colors.text.neutral.primary,
                    style = KdsTheme.typography.title.medium,
                )
            }
            // The timer's duration is passed straight through as secondsLeft.
            CountdownContent(countDownTimer.duration, onCountdownNumber)
        }
    }
}
