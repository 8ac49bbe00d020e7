/*
 * Shows a full-screen trivia video and, when asked, a single line of text that scrolls from right
 * to left across the bottom without end. TriviaPresenterScreen starts the supplied timer once when
 * it enters composition. It then passes its other inputs to VideoPlayerSection, which stacks the
 * player and the optional ticker in one centered Box. The ticker works out how far to move from
 * its own measured text width and the box width reported at layout.
 */
package trivia.presentation.ui.presenterScreen

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.media3.common.Player
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.compose.Timer
import trivia.presentation.components.TriviaVideoPlayer
import trivia.presentation.models.TriviaPresenterUIModel

@Composable
fun TriviaPresenterScreen(
    model: TriviaPresenterUIModel,
    showAiText: Boolean,
    timer: Timer,
    createPlayer: (Context) -> Player,
    isEnabled: Boolean,
) {
    // Keyed on Unit, so start() runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){ timer.start() }
    VideoPlayerSection(
        model = model,
        showAiText = showAiText,
        createPlayer = createPlayer,
        isEnabled = isEnabled
    )
}

@Composable
fun VideoPlayerSection(
    model: TriviaPresenterUIModel,
    showAiText: Boolean,
    createPlayer: (Context) -> Player,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
) {
    // Later Box children draw above earlier ones, so the ticker overlays the video.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        TriviaVideoPlayer(
            videoUrl = model.videoUrl,
            modifier = Modifier.fillMaxSize(),
            isEnabled = isEnabled,
            createPlayer = createPlayer
        )

        if (showAiText) TriviaAiText()
    }
}

@Composable
fun BoxScope.TriviaAiText() {
    // Pixel width of the ticker's container, 0 until the first layout reports it through
    // onSizeChanged. Because composition reads it below, each new width triggers a recomposition
    // with an updated scroll distance.
    val widthText = remember { mutableIntStateOf(0) }

    val textMeasurer = rememberTextMeasurer()
    val textStyle = KdsTheme.getTypography().body.textM
    val text = stringResource(R.string.trivia___ai_text)
    // Measured on one line without wrapping, so the width matches the single-line Text below. It
    // is measured again only when the measurer, style or string changes.
    val textWidth = remember(textMeasurer, textStyle, text) {
        textMeasurer.measure(text, textStyle, softWrap = false, maxLines = 1).size.width
    }

    val infiniteTransition = rememberInfiniteTransition(label = "aiTextScroll")
    // Distance the text travels: from the right edge of the box until it has fully left it
    val scrollDistance = widthText.intValue + textWidth
    val animationDuration = 11000
    // Runs from 0 to 1 at constant speed over 11 s, then jumps back to 0 (Restart), so each pass
    // starts again at the right edge instead of sliding back.
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "aiTextOffset"
    )
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(bottom = KdsTheme.getSpacing().medium)
            .onSizeChanged {
                widthText.intValue = it.width
            }
    ) {
        Text(
            text = text,
            modifier = Modifier.graphicsLayer {
                // The Text is laid out at the box's left edge. At offset 0 this shift places it
                // just past the right edge (boxWidth), and at offset 1 just past the left edge
                // (-textWidth). Example: a 1000 px box and 400 px text give a distance of 1400, so
                // at offset 0.5 translationX = 1000 - 700 = 300. Reading offset inside the layer
                // block limits per-frame updates to drawing.
                translationX = widthText.intValue - scrollDistance * offset
            },
            color = KdsTheme.getColorScheme().text.secondary.main,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = textStyle
        )
    }
}
